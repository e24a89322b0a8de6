// Binding of res/layout/fragment_balance.xml (the balance screen), in the shape ViewBinding generates; the layout carries tools:viewBindingIgnore and BalanceFragment and the merged observers use this class.
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;

public final class BalanceBinding implements ViewBinding {
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;
  public final androidx.appcompat.widget.Toolbar toolbar;
  public final android.widget.ImageView imgLogo;
  public final android.widget.TextView txtSymbol;
  public final android.widget.TextView txtName;
  public final android.widget.TextView txtAmount;
  public final android.widget.TextView txtBlocked;
  public final android.widget.TextView txtAvailable;
  public final android.widget.TextView txtValueTitle;
  public final android.widget.TextView txtTotalTmn;
  public final androidx.constraintlayout.widget.Group groupTotalTmn;
  public final com.google.android.material.button.MaterialButton btnDeposit;
  public final com.google.android.material.button.MaterialButton btnWithdraw;
  public final com.google.android.material.button.MaterialButton btnExchange;
  public final androidx.recyclerview.widget.RecyclerView rvMarkets;
  public final androidx.constraintlayout.widget.Group groupOpenTrade;

  private BalanceBinding(androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView, androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView imgLogo, android.widget.TextView txtSymbol, android.widget.TextView txtName, android.widget.TextView txtAmount, android.widget.TextView txtBlocked, android.widget.TextView txtAvailable, android.widget.TextView txtValueTitle, android.widget.TextView txtTotalTmn, androidx.constraintlayout.widget.Group groupTotalTmn, com.google.android.material.button.MaterialButton btnDeposit, com.google.android.material.button.MaterialButton btnWithdraw, com.google.android.material.button.MaterialButton btnExchange, androidx.recyclerview.widget.RecyclerView rvMarkets, androidx.constraintlayout.widget.Group groupOpenTrade) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.imgLogo = imgLogo;
    this.txtSymbol = txtSymbol;
    this.txtName = txtName;
    this.txtAmount = txtAmount;
    this.txtBlocked = txtBlocked;
    this.txtAvailable = txtAvailable;
    this.txtValueTitle = txtValueTitle;
    this.txtTotalTmn = txtTotalTmn;
    this.groupTotalTmn = groupTotalTmn;
    this.btnDeposit = btnDeposit;
    this.btnWithdraw = btnWithdraw;
    this.btnExchange = btnExchange;
    this.rvMarkets = rvMarkets;
    this.groupOpenTrade = groupOpenTrade;
  }

  @Override
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
    return rootView;
  }

  public static BalanceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BalanceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      androidx.appcompat.widget.Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.imgLogo;
      android.widget.ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }
      id = R.id.txtSymbol;
      android.widget.TextView txtSymbol = ViewBindings.findChildViewById(rootView, id);
      if (txtSymbol == null) {
        break missingId;
      }
      id = R.id.txtName;
      android.widget.TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }
      id = R.id.txtAmount;
      android.widget.TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }
      id = R.id.txtBlocked;
      android.widget.TextView txtBlocked = ViewBindings.findChildViewById(rootView, id);
      if (txtBlocked == null) {
        break missingId;
      }
      id = R.id.txtAvailable;
      android.widget.TextView txtAvailable = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailable == null) {
        break missingId;
      }
      id = R.id.txtValueTitle;
      android.widget.TextView txtValueTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtValueTitle == null) {
        break missingId;
      }
      id = R.id.txtTotalTmn;
      android.widget.TextView txtTotalTmn = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalTmn == null) {
        break missingId;
      }
      id = R.id.groupTotalTmn;
      androidx.constraintlayout.widget.Group groupTotalTmn = ViewBindings.findChildViewById(rootView, id);
      if (groupTotalTmn == null) {
        break missingId;
      }
      id = R.id.btnDeposit;
      com.google.android.material.button.MaterialButton btnDeposit = ViewBindings.findChildViewById(rootView, id);
      if (btnDeposit == null) {
        break missingId;
      }
      id = R.id.btnWithdraw;
      com.google.android.material.button.MaterialButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }
      id = R.id.btnExchange;
      com.google.android.material.button.MaterialButton btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }
      id = R.id.rvMarkets;
      androidx.recyclerview.widget.RecyclerView rvMarkets = ViewBindings.findChildViewById(rootView, id);
      if (rvMarkets == null) {
        break missingId;
      }
      id = R.id.groupOpenTrade;
      androidx.constraintlayout.widget.Group groupOpenTrade = ViewBindings.findChildViewById(rootView, id);
      if (groupOpenTrade == null) {
        break missingId;
      }
      return new BalanceBinding((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView, toolbar, imgLogo, txtSymbol, txtName, txtAmount, txtBlocked, txtAvailable, txtValueTitle, txtTotalTmn, groupTotalTmn, btnDeposit, btnWithdraw, btnExchange, rvMarkets, groupOpenTrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
