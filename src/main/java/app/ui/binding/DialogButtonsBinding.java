/*
 * Stores the two action buttons of a ConstraintLayout-rooted layout, a MaterialButton and a plain
 * Button, in final fields set once by the constructor.
 */
package app.ui.binding;

import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class DialogButtonsBinding {

    @NonNull
    public final MaterialButton primaryButton;

    @NonNull
    public final Button secondaryButton;


    public DialogButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton primaryBtn,
  @NonNull Button secondaryBtn) {
  this.primaryButton = primaryBtn;
  this.secondaryButton = secondaryBtn;
 }

}
