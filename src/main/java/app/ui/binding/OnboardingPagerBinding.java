/*
 * Holds the views of an onboarding or info screen under one set of names, whichever of two layouts
 * built it. The constructor taking a ViewPager2 sets variant 1, and the one taking
 * ConstraintLayouts for the buttons sets variant 0. Both then point imageStart, button,
 * contentLayout and footer at views already stored, so each alias and its source are always the
 * same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

public final class OnboardingPagerBinding {
  // Tells which of the constructors built this holder.
  public final int variant;

  public final ConstraintLayout rootView;

  /**
   * Typed View because variant 1 passes a Button and variant 0 a ConstraintLayout. Check variant
   * before casting.
   */
  public final View primaryButton;

  public final View secondaryButton;

  public final ConstraintLayout bottomContainer;

  public final View headerView;

  public final View indicatorLayout;

  public final View divider;

  public final ImageView imageView;

  public final ImageView actionButton;

  public final TextView tvTitle;

  public final TextView tvTagline;

  /**
   * This is a ViewPager2 only in variant 1; variant 0 accepts any View here, so paging code must
   * check variant first.
   */
  public final View viewPager;

  // The names ClubInfoSheet reads (variant 0): the same views as imageView (btnClose), primaryButton (howToEarn),
  // bottomContainer (aboutClub) and secondaryButton (terms).
  public final ImageView imageStart;

  public final View button;

  public final ConstraintLayout contentLayout;

  public final View footer;

  public OnboardingPagerBinding(ConstraintLayout rootView, Button primaryButton,
      MaterialButton secondaryButton, ConstraintLayout bottomContainer, LinearLayout headerView,
      LinearLayout indicatorLayout, View divider, ImageView imageView, ImageView actionButton,
      TextView tvTitle, TextView tvTagline, ViewPager2 viewPager) {
    this.variant = 1;
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.bottomContainer = bottomContainer;
    this.headerView = headerView;
    this.indicatorLayout = indicatorLayout;
    this.divider = divider;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.tvTitle = tvTitle;
    this.tvTagline = tvTagline;
    this.viewPager = viewPager;
    // These alias lines must follow the assignments they read, because Java forbids reading a
    // blank final field before it is assigned.
    this.imageStart = this.imageView;
    this.button = this.primaryButton;
    this.contentLayout = this.bottomContainer;
    this.footer = this.secondaryButton;
  }

  /**
   * The parameter order differs from the other constructor. Arguments that share a type, such as
   * the ImageViews or TextViews, can be swapped without a compile error.
   */
  public OnboardingPagerBinding(ConstraintLayout rootView, ConstraintLayout bottomContainer,
      ImageView imageView, View divider, View viewPager, ConstraintLayout primaryButton,
      ImageView actionButton, ImageView headerView, ImageView indicatorLayout,
      ConstraintLayout secondaryButton, TextView tvTitle, TextView tvTagline) {
    this.variant = 0;
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.imageView = imageView;
    this.divider = divider;
    this.viewPager = viewPager;
    this.primaryButton = primaryButton;
    this.actionButton = actionButton;
    this.headerView = headerView;
    this.indicatorLayout = indicatorLayout;
    this.secondaryButton = secondaryButton;
    this.tvTitle = tvTitle;
    this.tvTagline = tvTagline;
    this.imageStart = this.imageView;
    this.button = this.primaryButton;
    this.contentLayout = this.bottomContainer;
    this.footer = this.secondaryButton;
  }
}
