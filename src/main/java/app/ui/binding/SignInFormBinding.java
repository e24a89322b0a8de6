/*
 * Holds the views of a sign-in or wallet form under twenty-five fixed names, filled by one of four
 * constructors. Each constructor takes a different layout's widgets in a different order. No field
 * records which constructor ran and no root view is kept, so code reading a field must already
 * know which layout it bound. Fields whose widget type differs between layouts are typed View, or
 * TextView or ImageView where every layout's widget shares that supertype; a cast to a concrete
 * type holds for only some layouts.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.common.SignInButton;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignInFormBinding {
  public final ImageView logoImage;

  /**
   * TextView fits every constructor: this is a Button in three of them and a plain TextView in the
   * second, and Button extends TextView.
   */
  public final TextView btnConfirm;

  /**
   * btnDelete is a Chip, an ImageView, a Lottie animation view or an AppBarLayout depending on the
   * constructor, so no type narrower than View fits.
   */
  public final View btnDelete;

  public final View btnLock;

  public final View btnImport;

  public final View btnMetamask;

  public final View inputPrimary;

  public final View inputSecondary;

  public final View btnWalletConnect;

  public final View divider2;

  /**
   * txtImport is a TextInputEditText, a TextView or a Button, all of which are TextViews, so
   * setText works whichever constructor ran.
   */
  public final TextView txtImport;

  public final View ivwNameToken;

  public final TextView txtLock;

  public final View layoutAddress;

  public final View inputExtra;

  public final View layoutContent;

  public final TextView txtNameToken;

  public final ImageView ivwIcon;

  public final View txtMoreInfo;

  public final View layoutMiddle;

  public final View layoutBottom;

  /**
   * scrollView is a NestedScrollView in three constructors but a TextView in the second, so a
   * scrolling cast fails on that one.
   */
  public final View scrollView;

  public final TextView txtAddress;

  public final TextView txtConfirm;

  /**
   * toolbar is a Toolbar in all four constructors and needs no cast.
   */
  public final Toolbar toolbar;

  /**
   * Here btnMetamask, btnWalletConnect, divider2, ivwNameToken, layoutAddress and layoutContent
   * are TextInputLayouts. inputPrimary, inputSecondary, txtImport, txtLock, inputExtra and
   * txtNameToken are TextInputEditTexts. Take field types from this list, not from the names.
   */
  public SignInFormBinding(ImageView logoImage, Button btnConfirm, Chip btnDelete,
      ChipGroup btnLock, Chip btnImport, TextInputLayout btnMetamask,
      TextInputEditText inputPrimary, TextInputEditText inputSecondary,
      TextInputLayout btnWalletConnect, TextInputLayout divider2, TextInputEditText txtImport,
      TextInputLayout ivwNameToken, TextInputEditText txtLock, TextInputLayout layoutAddress,
      TextInputEditText inputExtra, TextInputLayout layoutContent, TextInputEditText txtNameToken,
      ImageView ivwIcon, LinearLayout txtMoreInfo, LinearLayout layoutMiddle,
      LinearLayout layoutBottom, NestedScrollView scrollView, TextView txtAddress,
      TextView txtConfirm, Toolbar toolbar) {
    // Every constructor assigns all twenty-five final fields exactly once, so a new field must be
    // added to all four or the class will not compile.
    this.logoImage = logoImage;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnLock = btnLock;
    this.btnImport = btnImport;
    this.btnMetamask = btnMetamask;
    this.inputPrimary = inputPrimary;
    this.inputSecondary = inputSecondary;
    this.btnWalletConnect = btnWalletConnect;
    this.divider2 = divider2;
    this.txtImport = txtImport;
    this.ivwNameToken = ivwNameToken;
    this.txtLock = txtLock;
    this.layoutAddress = layoutAddress;
    this.inputExtra = inputExtra;
    this.layoutContent = layoutContent;
    this.txtNameToken = txtNameToken;
    this.ivwIcon = ivwIcon;
    this.txtMoreInfo = txtMoreInfo;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.scrollView = scrollView;
    this.txtAddress = txtAddress;
    this.txtConfirm = txtConfirm;
    this.toolbar = toolbar;
  }

  /**
   * This constructor starts with txtMoreInfo rather than logoImage, and nearly all its parameters
   * are TextViews or LinearLayouts. A call with arguments in the wrong order usually compiles and
   * binds the wrong views.
   */
  public SignInFormBinding(LinearLayout txtMoreInfo, LinearLayout layoutMiddle,
      TextView txtAddress, TextView txtConfirm, TextView btnConfirm, ImageView logoImage,
      ImageView ivwIcon, ImageView btnDelete, LinearLayout layoutBottom, View btnImport,
      ImageView btnLock, LinearLayout btnMetamask, TextView btnWalletConnect, Toolbar toolbar,
      TextView divider2, TextView ivwNameToken, TextView layoutAddress, TextView layoutContent,
      TextView inputPrimary, TextView inputSecondary, TextView txtImport, TextView txtLock,
      LinearLayout inputExtra, TextView txtNameToken, TextView scrollView) {
    this.txtMoreInfo = txtMoreInfo;
    this.layoutMiddle = layoutMiddle;
    this.txtAddress = txtAddress;
    this.txtConfirm = txtConfirm;
    this.btnConfirm = btnConfirm;
    this.logoImage = logoImage;
    this.ivwIcon = ivwIcon;
    this.btnDelete = btnDelete;
    this.layoutBottom = layoutBottom;
    this.btnImport = btnImport;
    this.btnLock = btnLock;
    this.btnMetamask = btnMetamask;
    this.btnWalletConnect = btnWalletConnect;
    this.toolbar = toolbar;
    this.divider2 = divider2;
    this.ivwNameToken = ivwNameToken;
    this.layoutAddress = layoutAddress;
    this.layoutContent = layoutContent;
    this.inputPrimary = inputPrimary;
    this.inputSecondary = inputSecondary;
    this.txtImport = txtImport;
    this.txtLock = txtLock;
    this.inputExtra = inputExtra;
    this.txtNameToken = txtNameToken;
    this.scrollView = scrollView;
  }

  /**
   * Here btnImport, btnLock, btnMetamask and btnWalletConnect are ImageButtons, divider2 is a
   * ConstraintLayout, and ivwNameToken and txtImport are Buttons.
   */
  public SignInFormBinding(LottieAnimationView btnDelete, ImageButton btnImport,
      ImageButton btnLock, ImageButton btnMetamask, Button btnConfirm,
      ImageButton btnWalletConnect, ImageView logoImage, ConstraintLayout divider2,
      Button ivwNameToken, ImageView ivwIcon, ImageView layoutAddress, ImageView layoutContent,
      ImageView inputPrimary, ImageView inputSecondary, NestedScrollView scrollView,
      Button txtImport, TextView txtAddress, TextView txtConfirm, TextView txtLock,
      TextView inputExtra, TextView txtNameToken, TextView txtMoreInfo, TextView layoutMiddle,
      TextView layoutBottom, Toolbar toolbar) {
    this.btnDelete = btnDelete;
    this.btnImport = btnImport;
    this.btnLock = btnLock;
    this.btnMetamask = btnMetamask;
    this.btnConfirm = btnConfirm;
    this.btnWalletConnect = btnWalletConnect;
    this.logoImage = logoImage;
    this.divider2 = divider2;
    this.ivwNameToken = ivwNameToken;
    this.ivwIcon = ivwIcon;
    this.layoutAddress = layoutAddress;
    this.layoutContent = layoutContent;
    this.inputPrimary = inputPrimary;
    this.inputSecondary = inputSecondary;
    this.scrollView = scrollView;
    this.txtImport = txtImport;
    this.txtAddress = txtAddress;
    this.txtConfirm = txtConfirm;
    this.txtLock = txtLock;
    this.inputExtra = inputExtra;
    this.txtNameToken = txtNameToken;
    this.txtMoreInfo = txtMoreInfo;
    this.layoutMiddle = layoutMiddle;
    this.layoutBottom = layoutBottom;
    this.toolbar = toolbar;
  }

  /**
   * Here btnImport is a SignInButton, btnWalletConnect a CheckBox and layoutContent a constraint
   * Group. divider2, ivwNameToken and layoutAddress are EditTexts.
   */
  public SignInFormBinding(AppBarLayout btnDelete, LinearLayout txtMoreInfo, TextView txtAddress,
      SignInButton btnImport, TextView txtConfirm, Button btnConfirm, MaterialButton btnLock,
      MaterialButton btnMetamask, ImageView logoImage, CheckBox btnWalletConnect,
      NestedScrollView scrollView, EditText divider2, EditText ivwNameToken,
      EditText layoutAddress, LinearLayout layoutMiddle, Group layoutContent, ImageView ivwIcon,
      ImageView inputPrimary, TextView inputSecondary, TextView txtImport, Toolbar toolbar,
      TextView txtLock, TextView inputExtra, TextView txtNameToken, TextView layoutBottom) {
    this.btnDelete = btnDelete;
    this.txtMoreInfo = txtMoreInfo;
    this.txtAddress = txtAddress;
    this.btnImport = btnImport;
    this.txtConfirm = txtConfirm;
    this.btnConfirm = btnConfirm;
    this.btnLock = btnLock;
    this.btnMetamask = btnMetamask;
    this.logoImage = logoImage;
    this.btnWalletConnect = btnWalletConnect;
    this.scrollView = scrollView;
    this.divider2 = divider2;
    this.ivwNameToken = ivwNameToken;
    this.layoutAddress = layoutAddress;
    this.layoutMiddle = layoutMiddle;
    this.layoutContent = layoutContent;
    this.ivwIcon = ivwIcon;
    this.inputPrimary = inputPrimary;
    this.inputSecondary = inputSecondary;
    this.txtImport = txtImport;
    this.toolbar = toolbar;
    this.txtLock = txtLock;
    this.inputExtra = inputExtra;
    this.txtNameToken = txtNameToken;
    this.layoutBottom = layoutBottom;
  }
}
