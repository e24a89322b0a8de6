/*
 * Binds the views of three header layouts to one set of generic fields, with variant recording
 * which constructor was used. The three overloads have the same number of parameters and are told
 * apart only by parameter types, so the argument types a caller passes decide the variant. Each
 * constructor assigns its widgets by position to the shared names, so one field can hold a
 * different widget kind in each variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

public final class ToolbarHeaderBinding {
 /**
  * A ConstraintLayout in variants 1 and 2 and a CoordinatorLayout in variant 0.
  */
 @NonNull public final ViewGroup root;

 /**
  * icon, titleText, subtitleText, infoLeft and infoRight have fixed types; the remaining fields
  * are typed View because their widget kind changes with the variant.
  */
 @NonNull public final ImageView icon;
 @NonNull public final View divider;

 /**
  * panelLeft is an ImageView, TextView or CoordinatorLayout and panelRight an ImageView, ChipGroup
  * or AppBarLayout, for variants 1, 2 and 0 in that order.
  */
 @NonNull public final View panelLeft;

 @NonNull public final View panelRight;

 @NonNull public final TextView titleText;

 @NonNull public final TextView subtitleText;
 @NonNull public final View actionLeft;

 @NonNull public final View actionRight;
 @NonNull public final View actionCenter;

 /**
  * rowOne to rowFour are ImageButtons in variant 0, mostly TextViews in variant 2 (rowTwo is a
  * LinearLayout) and mostly ImageViews in variant 1 (rowFour is a LinearLayout).
  */
 @NonNull public final View rowOne;

 @NonNull public final View rowTwo;

 @NonNull public final View rowThree;

 @NonNull public final View rowFour;
 @NonNull public final TextView infoLeft;
 @NonNull public final TextView infoRight;
 /**
  * A TextView in variants 1 and 2 but a Toolbar in variant 0, so setText calls need a variant or
  * instanceof check first.
  */
 @NonNull public final View footer;
 // Which of the layouts this binding was built from
 public final int variant;

 public ToolbarHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconEq, @NonNull ImageView dividerEq, @NonNull ImageView panelLeftEq, @NonNull ImageView panelRightEq, @NonNull TextView titleTextEq, @NonNull TextView subtitleTextEq, @NonNull ImageView actionLeftEq, @NonNull LinearLayout actionRightEq, @NonNull View actionCenterEq, @NonNull ImageView rowOneEq, @NonNull ImageView rowTwoEq, @NonNull ImageView rowThreeEq, @NonNull LinearLayout rowFourEq, @NonNull TextView infoLeftEq, @NonNull TextView infoRightEq, @NonNull TextView footerEq) {
        this.variant = 1;
        this.root = rootView;
        this.icon = iconEq;
  this.divider = dividerEq;
  this.panelLeft = panelLeftEq;
  this.panelRight = panelRightEq;
  this.titleText = titleTextEq;
  this.subtitleText = subtitleTextEq;
  this.actionLeft = actionLeftEq;
  this.actionRight = actionRightEq;
  this.actionCenter = actionCenterEq;
  this.rowOne = rowOneEq;
  this.rowTwo = rowTwoEq;
  this.rowThree = rowThreeEq;
  this.rowFour = rowFourEq;
  this.infoLeft = infoLeftEq;
  this.infoRight = infoRightEq;
  this.footer = footerEq;
 }

    /**
     * Both branches return the same cast of root, so the variant does not change the result.
     */
    public @NonNull ConstraintLayout getRoot() {
        switch (this.variant) {
            case 1:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    /**
     * Variant 2: both action fields get Buttons and panelRight a ChipGroup, while divider here is
     * a TextView rather than an image.
     */
    public ToolbarHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleTextEq, @NonNull TextView subtitleTextEq, @NonNull TextView infoLeftEq, @NonNull Button actionLeftEq, @NonNull Button actionRightEq, @NonNull TextView infoRightEq, @NonNull TextView panelLeftEq, @NonNull ChipGroup panelRightEq, @NonNull TextView actionCenterEq, @NonNull TextView rowOneEq, @NonNull ImageView iconEq, @NonNull LinearLayout rowTwoEq, @NonNull TextView rowThreeEq, @NonNull TextView rowFourEq, @NonNull TextView dividerEq, @NonNull TextView footerEq) {
        this.variant = 2;
        this.root = rootView;
        this.titleText = titleTextEq;
        this.subtitleText = subtitleTextEq;
        this.infoLeft = infoLeftEq;
        this.actionLeft = actionLeftEq;
        this.actionRight = actionRightEq;
        this.infoRight = infoRightEq;
        this.panelLeft = panelLeftEq;
        this.panelRight = panelRightEq;
        this.actionCenter = actionCenterEq;
        this.rowOne = rowOneEq;
        this.icon = iconEq;
        this.rowTwo = rowTwoEq;
        this.rowThree = rowThreeEq;
        this.rowFour = rowFourEq;
        this.divider = dividerEq;
        this.footer = footerEq;
    }

    /**
     * Variant 0 is rooted in a CoordinatorLayout and also stores a second CoordinatorLayout as
     * panelLeft, distinct from root unless the caller passes the same one.
     */
    public ToolbarHeaderBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout panelRightEq, @NonNull Button actionLeftEq, @NonNull ImageButton rowOneEq, @NonNull ImageButton rowTwoEq, @NonNull ImageButton rowThreeEq, @NonNull Button actionRightEq, @NonNull Button actionCenterEq, @NonNull ImageButton rowFourEq, @NonNull ImageView iconEq, @NonNull CoordinatorLayout panelLeftEq, @NonNull ImageView dividerEq, @NonNull TextView titleTextEq, @NonNull TextView subtitleTextEq, @NonNull TextView infoLeftEq, @NonNull Toolbar footerEq, @NonNull TextView infoRightEq) {
        this.variant = 0;
        this.root = rootView;
        this.panelRight = panelRightEq;
        this.actionLeft = actionLeftEq;
        this.rowOne = rowOneEq;
        this.rowTwo = rowTwoEq;
        this.rowThree = rowThreeEq;
        this.actionRight = actionRightEq;
        this.actionCenter = actionCenterEq;
        this.rowFour = rowFourEq;
        this.icon = iconEq;
        this.panelLeft = panelLeftEq;
        this.divider = dividerEq;
        this.titleText = titleTextEq;
        this.subtitleText = subtitleTextEq;
        this.infoLeft = infoLeftEq;
        this.footer = footerEq;
        this.infoRight = infoRightEq;
    }
}
