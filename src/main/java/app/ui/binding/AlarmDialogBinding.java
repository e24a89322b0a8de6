/*
 * Binds the views of one of several dialog or sheet layouts to a shared set of fields, so callers
 * can use closeButton, submitButton and the rest without knowing which layout was inflated. Each
 * constructor takes one layout's widgets, stores them under these generic names, records a variant
 * number and then derives btnClose and btnCancel from the stored fields. The static inflate method
 * looks the views up itself: it inflates the alarm layout, finds each required child by id and
 * builds variant 0, or throws when a child is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class AlarmDialogBinding {

 /**
  * The layout's top view: a ConstraintLayout for variants 0, 3 and 4, a CoordinatorLayout for
  * variant 1 and a LinearLayout for variant 2.
  */
 @NonNull public final ViewGroup root;
 /**
  * Typed as View because the kind differs by layout: an ImageView in variants 0, 1, 2 and 4 but an
  * AppBarLayout in variant 3, which is why btnClose is null only for variant 3.
  */
 @NonNull public final View closeButton;
 /** The close button under the name AlarmFragment uses (the same view as closeButton). */
 @NonNull public final View contentText;
 /**
  * Not always a button: variant 3 stores a Toolbar here and variant 4 an AppCompatTextView, so
  * cast only after checking the variant or using instanceof.
  */
 @NonNull public final View submitButton;
 /**
  * Holds a RecyclerView in variant 2 and a TextView in variant 4; the other variants store a
  * Button.
  */
 @NonNull public final View cancelButton;
 @NonNull public final View titleText;
 @NonNull public final View iconView;
 // Which of the layouts this binding was built from
 public final int variant;
 /** The close icon under its layout id: closeButton where that is an ImageView (the sheets' layouts), else null. */
 public final ImageView btnClose;
 /** The cancel button under its layout id: the same view as cancelButton. */
 @NonNull public final View btnCancel;

 public AlarmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancelEq, @NonNull ImageView btnCloseEq, @NonNull MaterialButton btnSubmitEq, @NonNull ImageView imgIconEq, @NonNull TextView txtContentEq, @NonNull TextView txtTitleEq) {
        this.variant = 0;
        this.root = rootView;
        this.cancelButton = btnCancelEq;
  this.closeButton = btnCloseEq;
  this.submitButton = btnSubmitEq;
  this.iconView = imgIconEq;
  this.contentText = txtContentEq;
  this.titleText = txtTitleEq;
        // Must run after closeButton is assigned, since it reads that field; the instanceof test
        // yields null instead of throwing when closeButton is not an ImageView.
        this.btnClose = this.closeButton instanceof ImageView ? (ImageView) this.closeButton : null;
        this.btnCancel = this.cancelButton;
 }

    public @NonNull ConstraintLayout getRoot() {
        // Every branch returns the same cast of root, so the variant does not change the result.
        switch (this.variant) {
            case 0:
                return (ConstraintLayout) this.root;
            default:
                return (ConstraintLayout) this.root;
        }
    }

    @NonNull
    public static AlarmDialogBinding inflate(@NonNull LayoutInflater layoutInflaterEq,
     @NonNull ViewGroup containerEq) {
  // attachToRoot is false, so the returned view is the layout's own root, not containerEq; the
  // container only supplies layout parameters and the caller must add the root to a parent itself.
  View root = layoutInflaterEq.inflate(R.layout.fragment_alarm, containerEq, false);
  // id is set before each lookup, so when one fails it names that view; for example, if btnCancel
  // and btnClose are found but btnSubmit is not, id is still R.id.btnSubmit when control reaches
  // the throw.
  int id = R.id.btnCancel;
  Button btnCancel = ViewBindings.findChildViewById(root, R.id.btnCancel);
  if (btnCancel != null) {
   id = R.id.btnClose;
   ImageView btnClose = ViewBindings.findChildViewById(root, R.id.btnClose);
   if (btnClose != null) {
    id = R.id.btnSubmit;
    MaterialButton btnSubmit = ViewBindings.findChildViewById(root, R.id.btnSubmit);
    if (btnSubmit != null) {
     id = R.id.imgIcon;
     ImageView imgIcon = ViewBindings.findChildViewById(root, R.id.imgIcon);
     if (imgIcon != null) {
      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(root, R.id.txtContent);
      if (txtContent != null) {
       id = R.id.txtTitle;
       TextView txtTitle = ViewBindings.findChildViewById(root, R.id.txtTitle);
       if (txtTitle != null) {
        // The cast requires the alarm layout's root to be a ConstraintLayout.
        return new AlarmDialogBinding((ConstraintLayout) root, btnCancel, btnClose,
                btnSubmit, imgIcon, txtContent, txtTitle);
       }
      }
     }
    }
   }
  }
  // getResourceName turns the int id into its full resource name, so the exception text is
  // readable.
  String missingId = root.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
 }

 /**
  * Variant 4: a TextView and two AppCompatTextViews fill cancelButton, iconView and submitButton,
  * so none of those three is a Button or ImageView here.
  */
 public AlarmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButtonEq, @NonNull TextView contentTextEq, @NonNull TextView titleTextEq, @NonNull TextView imageButtonEq, @NonNull AppCompatTextView imageViewEq, @NonNull AppCompatTextView textViewEq) {
        this.variant = 4;
        this.root = rootView;
        this.closeButton = closeButtonEq;
  this.contentText = contentTextEq;
  this.titleText = titleTextEq;
  this.cancelButton = imageButtonEq;
  this.iconView = imageViewEq;
  this.submitButton = textViewEq;
        this.btnClose = this.closeButton instanceof ImageView ? (ImageView) this.closeButton : null;
        this.btnCancel = this.cancelButton;
 }

 /**
  * Variant 3 maps container widgets onto the shared names: AppBarLayout to closeButton,
  * ConstraintLayouts to iconView and titleText, Toolbar to submitButton and WebView to
  * contentText.
  */
 public AlarmDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayoutEq, @NonNull Button cancelButtonEq, @NonNull ConstraintLayout constraintLayoutEq, @NonNull Toolbar toolbarEq, @NonNull WebView webViewEq, @NonNull ConstraintLayout constraintLayout2Eq) {
        this.variant = 3;
        this.root = rootView;
        this.closeButton = appBarLayoutEq;
  this.cancelButton = cancelButtonEq;
  this.iconView = constraintLayoutEq;
  this.submitButton = toolbarEq;
  this.contentText = webViewEq;
  this.titleText = constraintLayout2Eq;
        this.btnClose = this.closeButton instanceof ImageView ? (ImageView) this.closeButton : null;
        this.btnCancel = this.cancelButton;
 }

 /**
  * Variant 1 is the only one rooted in a CoordinatorLayout; iconView holds a Toolbar and
  * submitButton a plain View.
  */
 public AlarmDialogBinding(@NonNull CoordinatorLayout rootView, @NonNull Button cancelButtonEq, @NonNull ImageView closeButtonEq, @NonNull TextView contentTextEq, @NonNull Toolbar iconViewEq, @NonNull TextView titleTextEq, @NonNull View submitButtonEq) {
        this.variant = 1;
        this.root = rootView;
        this.cancelButton = cancelButtonEq;
  this.closeButton = closeButtonEq;
  this.contentText = contentTextEq;
  this.iconView = iconViewEq;
  this.titleText = titleTextEq;
  this.submitButton = submitButtonEq;
        this.btnClose = this.closeButton instanceof ImageView ? (ImageView) this.closeButton : null;
        this.btnCancel = this.cancelButton;
 }

 /**
  * Variant 2 is rooted in a LinearLayout and stores a RecyclerView as cancelButton, so btnCancel
  * is that RecyclerView too.
  */
 public AlarmDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButtonEq, @NonNull TextView contentTextEq, @NonNull MaterialButton submitButtonEq, @NonNull RecyclerView cancelButtonEq, @NonNull TextView titleTextEq, @NonNull TextView iconViewEq) {
        this.variant = 2;
        this.root = rootView;
        this.cancelButton = cancelButtonEq;
  this.closeButton = closeButtonEq;
  this.contentText = contentTextEq;
  this.submitButton = submitButtonEq;
  this.iconView = iconViewEq;
  this.titleText = titleTextEq;
        this.btnClose = this.closeButton instanceof ImageView ? (ImageView) this.closeButton : null;
        this.btnCancel = this.cancelButton;
 }
}
