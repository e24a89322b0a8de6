package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** Views of the KYC profile form (layout fragment_auth_profile), bound by hand in AuthProfileFragment. */
public final class AuthProfileBinding {
    public final ImageView logoImage;
    public final Button submitButton;
    public final Chip endChip;
    public final ChipGroup chipGroup;
    public final Chip startChip;
    public final TextInputLayout birthdateLayout;
    public final TextInputEditText birthdateInput;
    public final TextInputEditText cardInput;
    public final TextInputLayout cardLayout;
    public final TextInputLayout lastNameLayout;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout mobileLayout;
    public final TextInputEditText mobileInput;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText firstNameInput;
    public final TextInputLayout nationalCodeLayout;
    public final TextInputEditText nationalCodeInput;
    public final ImageView imageView3;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final NestedScrollView scrollView;
    public final TextView textView22;
    public final TextView textView23;
    public final Toolbar toolbar;

    public AuthProfileBinding(ImageView bankLogo, Button btnSubmit, Chip chipFemale, ChipGroup chipGroup, Chip chipMale,
                              TextInputLayout edtBirthDate, TextInputEditText edtBirthDateInput, TextInputEditText edtCardNo,
                              TextInputLayout edtCardNoBox, TextInputLayout edtFamily, TextInputEditText edtFamilyInput,
                              TextInputLayout edtMobile, TextInputEditText edtMobileInput, TextInputLayout edtName,
                              TextInputEditText edtNameInput, TextInputLayout edtNationalCode, TextInputEditText edtNationalCodeInput,
                              ImageView imageView3, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
                              NestedScrollView scrollView, TextView textView22, TextView textView23, Toolbar toolbar) {
        this.logoImage = bankLogo;
        this.submitButton = btnSubmit;
        this.endChip = chipFemale;
        this.chipGroup = chipGroup;
        this.startChip = chipMale;
        this.birthdateLayout = edtBirthDate;
        this.birthdateInput = edtBirthDateInput;
        this.cardInput = edtCardNo;
        this.cardLayout = edtCardNoBox;
        this.lastNameLayout = edtFamily;
        this.lastNameInput = edtFamilyInput;
        this.mobileLayout = edtMobile;
        this.mobileInput = edtMobileInput;
        this.firstNameLayout = edtName;
        this.firstNameInput = edtNameInput;
        this.nationalCodeLayout = edtNationalCode;
        this.nationalCodeInput = edtNationalCodeInput;
        this.imageView3 = imageView3;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.scrollView = scrollView;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.toolbar = toolbar;
    }
}
