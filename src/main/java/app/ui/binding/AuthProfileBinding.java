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

    // The form's fields under the names the profile screen reads them by (input1 birth date, input2 card, input4 mobile; layout1 birth date, layout2 card, layout3 last name, layout4 mobile, layout5 first name, layout6 national code)
    public final TextInputEditText input1;
    public final TextInputEditText input2;
    public final TextInputEditText input4;
    public final TextInputLayout layout1;
    public final TextInputLayout layout2;
    public final TextInputLayout layout3;
    public final TextInputLayout layout4;
    public final TextInputLayout layout5;
    public final TextInputLayout layout6;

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
        this.input1 = this.birthdateInput;
        this.input2 = this.cardInput;
        this.input4 = this.mobileInput;
        this.layout1 = this.birthdateLayout;
        this.layout2 = this.cardLayout;
        this.layout3 = this.lastNameLayout;
        this.layout4 = this.mobileLayout;
        this.layout5 = this.firstNameLayout;
        this.layout6 = this.nationalCodeLayout;
    }
}
