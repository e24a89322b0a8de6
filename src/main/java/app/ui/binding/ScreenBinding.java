/*
 * Holds the views of several different screens under one shared set of field names, with variant
 * recording which of the five constructors built it. Each constructor fills the general fields
 * from its own layout. Variant 2 also fills the sort and zone aliases, and variant 3 fills the
 * open-exchange row aliases; every other alias stays null. Callers read the aliases or cast the
 * general View fields, so they must know the variant. getRoot returns rootView in every case.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.view.PinView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ScreenBinding {
  // Tells which of the constructors built this holder.
  public final int variant;

  public final ConstraintLayout rootView;

  public final View centerLayout;

  public final View btnStopStake;

  /**
   * Typed View because it is a MaterialButton in variants 0, 1 and 4, an ImageView in variant 3
   * and a CoordinatorLayout in variant 2.
   */
  public final View btnWithdraw;

  public final View btnWithdraw2;

  public final TextView txtTitle;

  /**
   * Typed View because it is a NestedScrollView in variant 1, a PinView in variant 0 and an
   * ImageView in variant 3, among others.
   */
  public final View sContent;

  public final View divider;

  public final TextView txtInstruction;

  public final View txtTitle2;

  public final View sliderContainer;

  // The zone screen's sort buttons (variant 2): symbol, price and percent; null in the other variants.
  public final TextView nameSort;

  public final TextView priceSort;

  public final TextView percentSort;

  // The zone screen's views (variant 2) under the names ZoneFragment reads them by: the price sort button, the
  // percent sort button, the toolbar, the coin list and the zone title; null in the other variants.
  public final View status;

  public final View title;

  public final View closeButton;

  public final View pageIndicator;

  public final View toolbarTitle;
  // The open-exchange row's views (variant 3, item_open_exchange) under the names OpenExchangeAdapter gives them;
  // the same views as the fields above, null in the other variants.
  public final TextView subtitle;   // orderType
  public final View image;          // txtFrom
  public final View avatar;         // txtTo
  public final View label;          // txtDate
  public final View button;         // imgCoinFrom
  public final View card;           // imgCoinTo
  public final View containerLayout; // btnRemove: the row's cancel button

  /**
   * Variant 4. The variant numbers do not follow constructor order, so code should compare variant
   * rather than assume which overload ran. Every final field must be assigned exactly once in each
   * constructor, which is why the unused aliases are set to null explicitly. A new field must be
   * added to all five constructors.
   */
  public ScreenBinding(ConstraintLayout rootView, LinearLayout centerLayout,
      ImageView btnStopStake, MaterialButton btnWithdraw, Button btnWithdraw2, TextView txtTitle,
      View sContent, ImageView divider, TextView txtInstruction, TextView txtTitle2,
      ImageView sliderContainer) {
    this.variant = 4;
    this.nameSort = null;
    this.priceSort = null;
    this.percentSort = null;
    this.status = null;
    this.title = null;
    this.closeButton = null;
    this.pageIndicator = null;
    this.toolbarTitle = null;
    this.subtitle = null;
    this.image = null;
    this.avatar = null;
    this.label = null;
    this.button = null;
    this.card = null;
    this.containerLayout = null;
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.btnStopStake = btnStopStake;
    this.btnWithdraw = btnWithdraw;
    this.btnWithdraw2 = btnWithdraw2;
    this.txtTitle = txtTitle;
    this.sContent = sContent;
    this.divider = divider;
    this.txtInstruction = txtInstruction;
    this.txtTitle2 = txtTitle2;
    this.sliderContainer = sliderContainer;
  }

  /**
   * Every case returns rootView; the variant does not change the result.
   */
  public final ConstraintLayout getRoot() {
    switch (variant) {
      case 1:
        return rootView;
      case 3:
        return rootView;
      default:
        return rootView;
    }
  }

  /**
   * Variant 1. Here btnStopStake is a MaterialButton and divider an animation view, so these names
   * hold different kinds of widget than in variant 4.
   */
  public ScreenBinding(ConstraintLayout rootView, LinearLayout centerLayout,
      MaterialButton btnWithdraw, ImageView txtTitle2, MaterialButton btnStopStake,
      LottieAnimationView divider, ConstraintLayout btnWithdraw2, NestedScrollView sContent,
      FrameLayout sliderContainer, TextView txtTitle, TextView txtInstruction) {
    this.variant = 1;
    this.nameSort = null;
    this.priceSort = null;
    this.percentSort = null;
    this.status = null;
    this.title = null;
    this.closeButton = null;
    this.pageIndicator = null;
    this.toolbarTitle = null;
    this.subtitle = null;
    this.image = null;
    this.avatar = null;
    this.label = null;
    this.button = null;
    this.card = null;
    this.containerLayout = null;
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.btnWithdraw = btnWithdraw;
    this.txtTitle2 = txtTitle2;
    this.btnStopStake = btnStopStake;
    this.divider = divider;
    this.btnWithdraw2 = btnWithdraw2;
    this.sContent = sContent;
    this.sliderContainer = sliderContainer;
    this.txtTitle = txtTitle;
    this.txtInstruction = txtInstruction;
  }

  /**
   * Variant 3, the only constructor that fills the row aliases. Each alias is the same object as a
   * general field: for example, button and btnWithdraw are one ImageView, and containerLayout and
   * txtTitle are one TextView.
   */
  public ScreenBinding(ConstraintLayout rootView, TextView txtTitle, View centerLayout,
      ImageView btnWithdraw, ImageView sContent, TextView txtInstruction, TextView txtTitle2,
      TextView btnStopStake, TextView btnWithdraw2, TextView divider, TextView sliderContainer) {
    this.variant = 3;
    this.nameSort = null;
    this.priceSort = null;
    this.percentSort = null;
    this.status = null;
    this.title = null;
    this.closeButton = null;
    this.pageIndicator = null;
    this.toolbarTitle = null;
    this.subtitle = txtInstruction;
    this.image = btnStopStake;
    this.avatar = divider;
    this.label = txtTitle2;
    this.button = btnWithdraw;
    this.card = sContent;
    this.containerLayout = txtTitle;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
    this.centerLayout = centerLayout;
    this.btnWithdraw = btnWithdraw;
    this.sContent = sContent;
    this.txtInstruction = txtInstruction;
    this.txtTitle2 = txtTitle2;
    this.btnStopStake = btnStopStake;
    this.btnWithdraw2 = btnWithdraw2;
    this.divider = divider;
    this.sliderContainer = sliderContainer;
  }

  /**
   * Variant 0. In this layout sContent is a PinView and sliderContainer is a Toolbar.
   */
  public ScreenBinding(ConstraintLayout rootView, AppBarLayout centerLayout, TextView txtTitle,
      MaterialButton btnWithdraw, PinView sContent, LottieAnimationView divider,
      Toolbar sliderContainer, TextView txtInstruction, TextView txtTitle2,
      TextView btnStopStake, TextView btnWithdraw2) {
    this.variant = 0;
    this.nameSort = null;
    this.priceSort = null;
    this.percentSort = null;
    this.status = null;
    this.title = null;
    this.closeButton = null;
    this.pageIndicator = null;
    this.toolbarTitle = null;
    this.subtitle = null;
    this.image = null;
    this.avatar = null;
    this.label = null;
    this.button = null;
    this.card = null;
    this.containerLayout = null;
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.txtTitle = txtTitle;
    this.btnWithdraw = btnWithdraw;
    this.sContent = sContent;
    this.divider = divider;
    this.sliderContainer = sliderContainer;
    this.txtInstruction = txtInstruction;
    this.txtTitle2 = txtTitle2;
    this.btnStopStake = btnStopStake;
    this.btnWithdraw2 = btnWithdraw2;
  }

  /**
   * Variant 2 takes rootView seventh rather than first and passes a CoordinatorLayout as
   * btnWithdraw, so keep this argument order when calling it.
   */
  public ScreenBinding(CoordinatorLayout btnWithdraw, AppBarLayout centerLayout,
      TextView txtTitle, TextView txtInstruction, TextView txtTitle2, TextView btnStopStake,
      ConstraintLayout rootView, CoordinatorLayout sContent, RecyclerView divider,
      Toolbar sliderContainer, TextView btnWithdraw2) {
    this.variant = 2;
    // Two sort buttons are stored twice: priceSort and status are both txtTitle2, and percentSort
    // and title are both txtTitle. A change made through either name affects the same view.
    this.nameSort = btnStopStake;
    this.priceSort = txtTitle2;
    this.percentSort = txtTitle;
    this.status = txtTitle2;
    this.title = txtTitle;
    this.closeButton = sliderContainer;
    this.pageIndicator = divider;
    this.toolbarTitle = btnWithdraw2;
    this.subtitle = null;
    this.image = null;
    this.avatar = null;
    this.label = null;
    this.button = null;
    this.card = null;
    this.containerLayout = null;
    this.btnWithdraw = btnWithdraw;
    this.centerLayout = centerLayout;
    this.txtTitle = txtTitle;
    this.txtInstruction = txtInstruction;
    this.txtTitle2 = txtTitle2;
    this.btnStopStake = btnStopStake;
    this.rootView = rootView;
    this.sContent = sContent;
    this.divider = divider;
    this.sliderContainer = sliderContainer;
    this.btnWithdraw2 = btnWithdraw2;
  }
}
