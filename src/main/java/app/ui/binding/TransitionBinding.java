package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Two shapes share this holder. The first always has a null transitionState. The second always has
 * null child1, child2 and child3.
 */
public final class TransitionBinding {
  public final ViewGroup rootView;

  /**
   * content is stored as an Object, so readers must cast it themselves.
   */
  public final Object content;

  public final View child1;

  public final View child2;

  public final View child3;

  /** The shimmer shown while a list's first page loads (app.prizes.PrizesFragment). */
  public final View thirdView;

  /** The empty state (an EmptyStateBinding) shown when a list has nothing (app.prizes.PrizesFragment). */
  public final Object transitionState;

  public TransitionBinding(ViewGroup rootView, Object content, View child1, View child2,
      View child3) {
    this.rootView = rootView;
    this.content = content;
    this.child1 = child1;
    this.child2 = child2;
    this.child3 = child3;
    // In this constructor, thirdView is the same view as child3.
    this.thirdView = child3;
    this.transitionState = null;
  }

  /** A list with its loading shimmer ([thirdView]) and its empty state ([transitionState]). */
  public TransitionBinding(ViewGroup rootView, Object content, View thirdView, Object transitionState) {
    this.rootView = rootView;
    this.content = content;
    this.child1 = null;
    this.child2 = null;
    this.child3 = null;
    this.thirdView = thirdView;
    this.transitionState = transitionState;
  }
}
