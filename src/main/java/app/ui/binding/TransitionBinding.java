package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

public final class TransitionBinding {
  public final ViewGroup rootView;

  public final Object content;

  public final View child1;

  public final View child2;

  public final View child3;

  // child3 under the name the history screen reads it by (its pager)
  public final View thirdView;

  public TransitionBinding(ViewGroup rootView, Object content, View child1, View child2,
      View child3) {
    this.rootView = rootView;
    this.content = content;
    this.child1 = child1;
    this.child2 = child2;
    this.child3 = child3;
    this.thirdView = child3;
  }
}
