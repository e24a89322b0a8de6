/*
 * Pairs a root layout with a variant number; getRoot returns the same rootView for every variant.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RootSwitchBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  /**
   * The switch does not change the result.
   */
  public final ConstraintLayout getRoot() {
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }

  public RootSwitchBinding(ConstraintLayout rootView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
  }
}
