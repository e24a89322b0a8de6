package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * index and variant always hold the same value, because both are set from the one constructor
 * argument.
 */
public final class IndexedRootBinding {
  public final int variant;

  /** variant, under the name the home navigation switch reads. */
  public final int index;

  public final ConstraintLayout rootView;

  public IndexedRootBinding(ConstraintLayout rootView, int variant) {
    this.variant = variant;
    this.index = variant;
    this.rootView = rootView;
  }
}
