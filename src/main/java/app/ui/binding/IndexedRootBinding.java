package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class IndexedRootBinding {
  public final int variant;

  public final ConstraintLayout rootView;

  public IndexedRootBinding(ConstraintLayout rootView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
  }
}
