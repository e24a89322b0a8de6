/*
 * Holds the views of a toolbar, list or header area under shared names, filled by one of four
 * constructors with different widget types. Each constructor stores its arguments and then points
 * the aliases second, notFound, recyclerView, btnName, btnPrice and btnPercent at fields it has
 * just set. Every alias is therefore the same object as its source, and nothing records which
 * constructor ran.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import com.app.syrolia.databinding.EmptyStateBinding;

public final class ToolbarBinding {
  // The empty-state view and the list under the names the market list gives them (the same objects as actionView and toolbar)
  public final Object notFound;

  /**
   * ViewGroup fits every toolbar argument: a Toolbar, a LinearLayout or a RecyclerView.
   */
  public final ViewGroup recyclerView;

  public final TextView text;

  // text under the name the 2FA setup screens (CopyOtpFragment, OtpMethodFragment) read it by
  public final TextView second;

  public final Object actionView;

  /**
   * container is a ConstraintLayout in three constructors and a TextView in the fourth, hence the
   * type View.
   */
  public final View container;

  public final TextView button;

  public final TextView button2;

  public final ViewGroup toolbar;

  public final TextView button3;

  // The market list's sort buttons (its constructor's three MaterialButtons) under the names its observer reads.
  public final TextView btnName;

  public final TextView btnPrice;

  public final TextView btnPercent;

  public ToolbarBinding(TextView text, ExtendedFloatingActionButton actionView,
      ConstraintLayout container, TextView button, TextView button2, Toolbar toolbar,
      TextView button3) {
    this.text = text;
    this.second = text;
    this.actionView = actionView;
    this.container = container;
    this.button = button;
    this.button2 = button2;
    this.toolbar = toolbar;
    this.button3 = button3;
    // The alias lines read fields through this., so they must stay after the assignments they
    // copy. Reading a blank final field earlier would not compile.
    this.notFound = this.actionView;
    this.recyclerView = this.toolbar;
    this.btnName = this.button;
    this.btnPrice = this.button2;
    this.btnPercent = this.button3;
  }

  public ToolbarBinding(ConstraintLayout container, ImageView actionView, LinearLayout toolbar,
      TextView text, TextView button, TextView button2, TextView button3) {
    this.container = container;
    this.actionView = actionView;
    this.toolbar = toolbar;
    this.text = text;
    this.second = text;
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.notFound = this.actionView;
    this.recyclerView = this.toolbar;
    this.btnName = this.button;
    this.btnPrice = this.button2;
    this.btnPercent = this.button3;
  }

  /**
   * Only this constructor passes an EmptyStateBinding and a RecyclerView, so only here are
   * notFound and recyclerView an empty state and a list. In the other constructors they hold a
   * button or image and a toolbar or row.
   */
  public ToolbarBinding(MaterialButton button, MaterialButton button2,
      MaterialButton button3, ConstraintLayout container,
      EmptyStateBinding actionView, RecyclerView toolbar,
      TextView text) {
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.container = container;
    this.actionView = actionView;
    this.toolbar = toolbar;
    this.text = text;
    this.second = text;
    this.notFound = this.actionView;
    this.recyclerView = this.toolbar;
    this.btnName = this.button;
    this.btnPrice = this.button2;
    this.btnPercent = this.button3;
  }

  public ToolbarBinding(ExtendedFloatingActionButton actionView, TextView text, TextView button,
      TextView button2, TextView button3, TextView container, Toolbar toolbar) {
    this.actionView = actionView;
    this.text = text;
    this.second = text;
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.container = container;
    this.toolbar = toolbar;
    this.notFound = this.actionView;
    this.recyclerView = this.toolbar;
    this.btnName = this.button;
    this.btnPrice = this.button2;
    this.btnPercent = this.button3;
  }
}
