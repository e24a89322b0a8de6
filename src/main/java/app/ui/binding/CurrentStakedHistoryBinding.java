/*
 * Holds the views of one staked-history row under fixed field names, so adapter code can read them
 * without repeated lookups. inflate builds the row from item_current_staked_history, finds each
 * required child by id in a fixed order, and passes the found views to the second constructor,
 * which records variant 1. The first constructor, variant 0, takes different widget types for the
 * same names. Both constructors then copy each field into its alias, so the two names of a pair
 * always point at the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.app.syrolia.R;

import androidx.viewbinding.ViewBindings;

public final class CurrentStakedHistoryBinding {
  // Tells which of the constructors built this holder.
  public final int variant;

  public final ConstraintLayout rootView;

  /**
   * Typed View because variant 0 passes a LinearLayout here and variant 1 a TextView. A cast to
   * TextView only holds for a variant 1 holder.
   */
  public final View txtAmount;

  public final ImageView arrow;

  public final TextView Amount;

  public final TextView apy;

  public final TextView txtApy;

  public final View txtAbbreviation;

  public final View txtProfit;

  public final TextView txtStatus;

  public final ImageView imgCoin;

  public final View txtType;

  public final TextView profit;

  // The names StakedHistoryAdapter reads: the same views as the txt*/imgCoin/Amount fields.
  public final View abbreviation;

  /**
   * amount is the same object as Amount, while amountText is the same object as txtAmount. The two
   * pairs differ only by letter case and word order, so they are easy to mix up.
   */
  public final TextView amount;

  public final TextView statusText;

  public final View amountText;

  public final ImageView coinImage;

  public final View typeText;

  public final View profitText;

  public final TextView apyText;


  public CurrentStakedHistoryBinding(ConstraintLayout rootView, LinearLayout txtAmount,
      ImageView arrow, TextView Amount, TextView apy, Button txtApy,
      ConstraintLayout txtAbbreviation, NestedScrollView txtProfit, EditText txtStatus,
      ImageView imgCoin, FrameLayout txtType, TextView profit) {
    this.variant = 0;
    this.rootView = rootView;
    this.txtAmount = txtAmount;
    this.arrow = arrow;
    this.Amount = Amount;
    this.apy = apy;
    this.txtApy = txtApy;
    this.txtAbbreviation = txtAbbreviation;
    this.txtProfit = txtProfit;
    this.txtStatus = txtStatus;
    this.imgCoin = imgCoin;
    this.txtType = txtType;
    this.profit = profit;
    // The alias lines read fields through this., so they must stay after the assignments they
    // copy. Java rejects reading a blank final field before it is definitely assigned.
    this.abbreviation = this.txtAbbreviation;
    this.amount = this.Amount;
    this.statusText = this.txtStatus;
    this.amountText = this.txtAmount;
    this.coinImage = this.imgCoin;
    this.typeText = this.txtType;
    this.profitText = this.txtProfit;
    this.apyText = this.txtApy;
  }

  /**
   * Returns rootView whatever the variant, since every branch of the switch gives the same result.
   */
  public final ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Parameters come in alphabetical order of their layout ids, which is the order inflate passes
   * them. Most are TextViews, so swapping two arguments still compiles but binds the wrong views.
   */
  public CurrentStakedHistoryBinding(ConstraintLayout rootView, TextView Amount,
      TextView apy, ImageView arrow, ImageView imgCoin,
      TextView profit, TextView txtAbbreviation, TextView txtAmount,
      TextView txtApy, TextView txtProfit, TextView txtStatus,
      TextView txtType) {
    this.variant = 1;
    this.rootView = rootView;
    this.Amount = Amount;
    this.apy = apy;
    this.arrow = arrow;
    this.imgCoin = imgCoin;
    this.profit = profit;
    this.txtAbbreviation = txtAbbreviation;
    this.txtAmount = txtAmount;
    this.txtApy = txtApy;
    this.txtProfit = txtProfit;
    this.txtStatus = txtStatus;
    this.txtType = txtType;
    this.abbreviation = this.txtAbbreviation;
    this.amount = this.Amount;
    this.statusText = this.txtStatus;
    this.amountText = this.txtAmount;
    this.coinImage = this.imgCoin;
    this.typeText = this.txtType;
    this.profitText = this.txtProfit;
    this.apyText = this.txtApy;
  }

  public static CurrentStakedHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // attachToParent is false, so the row is not added to parent here; parent only supplies layout
    // parameters.
    View rootView = inflater.inflate(R.layout.item_current_staked_history, parent, false);
    int id;
    // Each lookup stores its id in id before searching, and a missing view breaks out of this
    // labelled block to the throw below, so id names the first absent view. For example, if apy
    // were absent, Amount is found, id becomes R.id.apy, the null check breaks out, and the
    // message names apy's resource.
    missingId: {
      id = R.id.Amount;
      TextView Amount = (TextView) ViewBindings.findChildViewById(rootView, R.id.Amount);
      if (Amount == null) {
        break missingId;
      }

      id = R.id.apy;
      TextView apy = (TextView) ViewBindings.findChildViewById(rootView, R.id.apy);
      if (apy == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.arrow);
      if (arrow == null) {
        break missingId;
      }

      // divider and divider2 must exist but are not kept. The checks only make inflate fail early
      // if the layout loses them.
      id = R.id.divider;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.divider) == null) {
        break missingId;
      }

      id = R.id.divider2;
      if (ViewBindings.findChildViewById(rootView, R.id.divider2) == null) {
        break missingId;
      }

      id = R.id.imgCoin;
      ImageView imgCoin = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgCoin);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.profit;
      TextView profit = (TextView) ViewBindings.findChildViewById(rootView, R.id.profit);
      if (profit == null) {
        break missingId;
      }

      id = R.id.txtAbbreviation;
      TextView txtAbbreviation = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAbbreviation);
      if (txtAbbreviation == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAmount);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtApy;
      TextView txtApy = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtApy);
      if (txtApy == null) {
        break missingId;
      }

      id = R.id.txtProfit;
      TextView txtProfit = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtProfit);
      if (txtProfit == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtStatus);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtType);
      if (txtType == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here instead of the missing-view error.
      return new CurrentStakedHistoryBinding((ConstraintLayout) rootView, Amount, apy, arrow,
          imgCoin, profit, txtAbbreviation, txtAmount, txtApy, txtProfit, txtStatus, txtType);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
