/*
 * Drives a profile form whose name, family, national code, gender, birth date and card number are
 * collected on submit and handed to a basic-auth coroutine on AuthViewModel. The view model is
 * created lazily and scoped to the auth graph's navigation back-stack entry rather than to this
 * fragment. The card-number field is reformatted as the user types, and the bank logo is loaded
 * for it. Clicking the birth date opens a Persian date picker, and the picked date comes back
 * through invoke. The binding exists only between onViewCreated and onDestroyView, and every
 * handler that touches it relies on running inside that window.
 */
package com.app.syrolia.auth;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewbinding.ViewBindings;

import app.auth.changemobile.ChangeMobileFragment;
import account.EditorActionHandler;
import app.auth.changemobile.HiltProfileFragmentBase;
import app.auth.changemobile.MessageCallback;
import app.auth.changemobile.PersianDatePickerListener;
import app.auth.changemobile.BasicAuthCoroutineKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.ui.binding.AuthProfileBinding;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.ClickDispatcher4;
import app.ui.ResultObserver;
import app.ui.ResultObserver2;

import app.di.ErrorUtils;
import androidx.navigation.fragment.FragmentKt;


import java.util.List;
import java.util.Locale;
import java.util.Objects;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Function4 is implemented so that invoke can receive the picked birth date.
 */
public final class AuthProfileFragment extends HiltProfileFragmentBase implements View.OnClickListener, MessageCallback, TextWatcher, Function4 {

    public static final int DEFAULT_INDEX = 0;
    // The class-init marker under the name the merged groups of app.ui read
    public static final int DEFAULT_VALUE = DEFAULT_INDEX;

    /**
     * Resolved on the first getViewModel call; the store, the creation extras and the factory are
     * each read at that moment, not at construction.
     */
    public final ViewModelLazy viewModelLazy;
    /**
     * Null until onViewCreated has found every required view, and null again after onDestroyView.
     */
    public AuthProfileBinding binding;

    public AuthProfileFragment() {
        super(R.layout.fragment_auth_profile);
        final class ViewModelFactoryProvider extends Lambda implements Function0 {
            public ViewModelFactoryProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return AuthProfileFragment.this.getDefaultViewModelProviderFactory();
            }
        }
        ViewModelFactoryProvider factoryProvider = new ViewModelFactoryProvider();
        AuthNavControllerProvider navControllerProvider = new AuthNavControllerProvider(this);
        // The Lazy defers the navigation lookup until the view model is first requested, because
        // findNavController needs the fragment attached to a NavHost, which is not yet true in the
        // constructor. It also makes the store provider and the extras provider share one
        // back-stack entry.
        Lazy ownerLazy = LazyKt.lazy(navControllerProvider);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerLazy);
        // The back-stack entry supplies the store and the extras, while the factory is this
        // fragment's default. The view model therefore survives this fragment's view being
        // recreated for as long as the auth entry stays on the back stack.
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AuthViewModel.class), viewModelStoreProvider, new CreationExtrasProvider(ownerLazy), factoryProvider);
    }

    public AuthViewModel getViewModel() {
        return (AuthViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onMessage(String message) {
        // A null or empty message leaves the current text in input4 untouched.
        if (message != null && message.length() != 0) {
            ((TextInputEditText) binding.input4).setText(message);
        }
        // Setting this to "1" means a later click on the mobile field no longer opens
        // ChangeMobileFragment, since onClick only opens it for "2" or "0".
        G.selectedWalletId = "1";
        ((TextInputLayout) binding.layout4).setSuffixTextColor(
                    ColorStateList.valueOf(Color.parseColor(new StringBuilder().append('#').append(Integer.toHexString(getResources().getColor(R.color.colorInputFieldDisable))).toString())));
        // clearErrors dereferences the binding, so this callback must arrive while the view
        // exists.
        clearErrors();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Every view of the layout has to be present before the binding is built
        int id;
        // Each break leaves this block with id still holding the first missing view's id, which
        // the message after the block reports.
        missingId: {
            id = R.id.bankLogo;
            ImageView bankLogo = ViewBindings.findChildViewById(view, id);
            if (bankLogo == null) {
                break missingId;
            }
            id = R.id.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(view, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.chipFemale;
            Chip chipFemale = ViewBindings.findChildViewById(view, id);
            if (chipFemale == null) {
                break missingId;
            }
            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(view, id);
            if (chipGroup == null) {
                break missingId;
            }
            id = R.id.chipMale;
            Chip chipMale = ViewBindings.findChildViewById(view, id);
            if (chipMale == null) {
                break missingId;
            }
            id = R.id.edtBirthDate;
            TextInputLayout edtBirthDate = ViewBindings.findChildViewById(view, id);
            if (edtBirthDate == null) {
                break missingId;
            }
            id = R.id.edtBirthDateInput;
            TextInputEditText edtBirthDateInput = ViewBindings.findChildViewById(view, id);
            if (edtBirthDateInput == null) {
                break missingId;
            }
            id = R.id.edtCardNo;
            TextInputEditText edtCardNo = ViewBindings.findChildViewById(view, id);
            if (edtCardNo == null) {
                break missingId;
            }
            id = R.id.edtCardNoBox;
            TextInputLayout edtCardNoBox = ViewBindings.findChildViewById(view, id);
            if (edtCardNoBox == null) {
                break missingId;
            }
            id = R.id.edtFamily;
            TextInputLayout edtFamily = ViewBindings.findChildViewById(view, id);
            if (edtFamily == null) {
                break missingId;
            }
            id = R.id.edtFamilyInput;
            TextInputEditText edtFamilyInput = ViewBindings.findChildViewById(view, id);
            if (edtFamilyInput == null) {
                break missingId;
            }
            id = R.id.edtMobile;
            TextInputLayout edtMobile = ViewBindings.findChildViewById(view, id);
            if (edtMobile == null) {
                break missingId;
            }
            id = R.id.edtMobileInput;
            TextInputEditText edtMobileInput = ViewBindings.findChildViewById(view, id);
            if (edtMobileInput == null) {
                break missingId;
            }
            id = R.id.edtName;
            TextInputLayout edtName = ViewBindings.findChildViewById(view, id);
            if (edtName == null) {
                break missingId;
            }
            id = R.id.edtNameInput;
            TextInputEditText edtNameInput = ViewBindings.findChildViewById(view, id);
            if (edtNameInput == null) {
                break missingId;
            }
            id = R.id.edtNationalCode;
            TextInputLayout edtNationalCode = ViewBindings.findChildViewById(view, id);
            if (edtNationalCode == null) {
                break missingId;
            }
            id = R.id.edtNationalCodeInput;
            TextInputEditText edtNationalCodeInput = ViewBindings.findChildViewById(view, id);
            if (edtNationalCodeInput == null) {
                break missingId;
            }
            id = R.id.imageView3;
            ImageView imageView3 = ViewBindings.findChildViewById(view, id);
            if (imageView3 == null) {
                break missingId;
            }
            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(view, id);
            if (linearLayout1 == null) {
                break missingId;
            }
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.linearLayout3;
            LinearLayout linearLayout3 = ViewBindings.findChildViewById(view, id);
            if (linearLayout3 == null) {
                break missingId;
            }
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
            if (scrollView == null) {
                break missingId;
            }
            id = R.id.textView22;
            TextView textView22 = ViewBindings.findChildViewById(view, id);
            if (textView22 == null) {
                break missingId;
            }
            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(view, id);
            if (textView23 == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // This view has to exist but is not passed to the binding.
            id = R.id.view;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // The layout's root must be a CoordinatorLayout, or the cast throws
            // ClassCastException.
            CoordinatorLayout rootView = (CoordinatorLayout) view;
            this.binding = new AuthProfileBinding(bankLogo, btnSubmit, chipFemale, chipGroup,
                    chipMale, edtBirthDate, edtBirthDateInput, edtCardNo, edtCardNoBox,
                    edtFamily, edtFamilyInput, edtMobile, edtMobileInput, edtName,
                    edtNameInput, edtNationalCode, edtNationalCodeInput, imageView3, linearLayout1,
                    linearLayout2, linearLayout3, scrollView, textView22, textView23,
                    toolbar);

            // The profile is requested before its observer is attached. LiveData hands the latest
            // value to a new observer, so a result that is already available is not lost.
            getViewModel().getProfile();
            ((Button) binding.submitButton).setOnClickListener(this);
            ((TextInputLayout) binding.layout1).setOnClickListener(this);
            ((TextInputEditText) binding.input1).setOnClickListener(this);
            ((TextInputLayout) binding.layout4).setOnClickListener(this);
            ((TextInputEditText) binding.input4).setOnClickListener(this);
            ((TextInputEditText) binding.input2).addTextChangedListener(this);
            ((TextInputEditText) binding.input4).setText(G.displayState);
            ((TextInputEditText) binding.input2).setOnEditorActionListener(
                    new EditorActionHandler(this, 0));
            binding.toolbar.setNavigationOnClickListener(new ClickDispatcher4(this, 6));
            // Observing with the view lifecycle owner detaches both observers when the view is
            // destroyed, before the binding is set to null.
            getViewModel().profileResult.observe(getViewLifecycleOwner(), new ResultObserver2(this, 4));
            getViewModel().getBasicAuthResult().observe(getViewLifecycleOwner(), new ResultObserver(this, 4));
            return;
        }
        // For example, if chipMale is absent, the message names the R.id.chipMale resource.
        String missingMessage = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(missingMessage);
    }

    @Override
    public void afterTextChanged(Editable s) {
        ((TextInputEditText) binding.input2).removeTextChangedListener(this);
        // For example, "6037-9912 3456" becomes "603799123456".
        String text = s.toString().replace(" ", "").replace("-", "");
        // Each keystroke clears the card layout's error and asks Glide to load the logo for the
        // bank code derived from the digits.
        String bankCode = ErrorUtils.getBankCode(text);
        ((TextInputLayout) binding.layout2).setError("");
        Context context = getContext();
        if (context != null) {
            RequestManager with = Glide.with(context);
            Context context2 = getContext();
            // The bank code is lower-cased with Locale.ROOT, so the logo string does not change
            // with the device locale.
            String string = context2 != null ? context2.getString(R.string.bank_logo, new Object[]{bankCode.toLowerCase(Locale.ROOT)}) : null;
            with.load(string).into(binding.logoImage);
        }
        // Card number is regrouped into blocks of four digits, at most 16 digits
        String formatted = "";
        // Groups of four are built by adding a space before indices 4, 8 and 12, and digits past
        // the 16th are dropped. For example, "603799123456" becomes "6037 9912 3456", and 18
        // digits keep only the first 16.
        int i = 0;
        int length = text.length();
        for (; i < length && i < 16; i++) {
            if (i % 4 == 0 && i != 0) {
                formatted = formatted + " ";
            }
            formatted = formatted + text.charAt(i);
        }
        ((TextInputEditText) binding.input2).setText(formatted);
        TextInputEditText cardNoInput = (TextInputEditText) binding.input2;
        // After the text is replaced, the cursor is moved to the end so typing continues after the
        // last digit.
        cardNoInput.setSelection(cardNoInput.length());
        ((TextInputEditText) binding.input2).addTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onClick(View view) {
        // A null view yields a null id, and every branch below checks for null before comparing.
        Integer clickedId = view != null ? view.getId() : null;
        if (clickedId != null && clickedId.intValue() == R.id.btnSubmit) {
            clearErrors();
            TextInputLayout nameLayout = (TextInputLayout) binding.layout5;
            String birthDate = null;
            EditText nameEdit = nameLayout.getEditText();
            String name = nameEdit != null ? ErrorUtils.getText(nameEdit) : null;
            TextInputLayout familyLayout = (TextInputLayout) binding.layout3;
            EditText familyEdit = familyLayout.getEditText();
            String family = familyEdit != null ? ErrorUtils.getText(familyEdit) : null;
            TextInputLayout nationalCodeLayout = (TextInputLayout) binding.layout6;
            EditText nationalCodeEdit = nationalCodeLayout.getEditText();
            String nationalCode = nationalCodeEdit != null ? ErrorUtils.getText(nationalCodeEdit) : null;
            ChipGroup chipGroup = (ChipGroup) binding.chipGroup;
            int checkedChipId = chipGroup.getCheckedChipId();
            // Any state other than chipMale being checked, including no chip checked, sends
            // "female".
            String gender = checkedChipId == R.id.chipMale ? "male" : "female";
            TextInputLayout birthDateLayout = (TextInputLayout) binding.layout1;
            EditText birthDateEdit = birthDateLayout.getEditText();
            if (birthDateEdit != null) {
                birthDate = ErrorUtils.getText(birthDateEdit);
            }
            TextInputEditText cardNoInput = (TextInputEditText) binding.input2;
            String cardNo = ErrorUtils.getText(cardNoInput);
            AuthViewModel model = getViewModel();
            // A copy is needed because birthDate is reassigned above, and Java lambdas may only
            // capture effectively final locals.
            String birthDateText = birthDate;
            // The call runs on the IO dispatcher with ErrorUtils.exceptionHandler, inside the view
            // model's scope, so it ends when the view model is cleared rather than when this view
            // goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), Dispatchers.getIO().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT,
                    (scope, continuation) -> BasicAuthCoroutineKt.basicAuth(model, name, family, nationalCode, gender, birthDateText, cardNo, continuation));
            return;
        }
        Integer mobileInputId = R.id.edtMobileInput;
        boolean handled = true;
        // Both the layout and its inner input count as a mobile click.
        boolean isMobileClick = clickedId != null && clickedId.intValue() == mobileInputId || (clickedId != null && clickedId.intValue() == R.id.edtMobile);
        if (isMobileClick) {
            // The dialog opens only when G.selectedWalletId is "2" or "0". For any other value,
            // handled is set back to true below, so a mobile click always returns without reaching
            // the birth-date branch.
            if (!Objects.equals(G.selectedWalletId, "2") && !Objects.equals(G.selectedWalletId, "0")) {
                handled = false;
            }
            if (handled) {
                ChangeMobileFragment changeMobileFragment = new ChangeMobileFragment();
                // Request code 1 marks this fragment as the dialog's target before it is shown
                // under the "ChangeMobileFragment" tag.
                changeMobileFragment.setTargetFragment(this, 1);
                changeMobileFragment.show(requireFragmentManager(), "ChangeMobileFragment");
            } else {
                handled = isMobileClick;
            }
            if (handled) {
                return;
            }
        }
        boolean isBirthDateClick = (clickedId != null && clickedId.intValue() == R.id.edtBirthDateInput) || (clickedId != null && clickedId.intValue() == R.id.edtBirthDate);
        if (isBirthDateClick) {
            // The result is unused; requireActivity throws IllegalStateException if the fragment
            // is not attached, stopping the picker from opening.
            requireActivity();
            String currentBirthDate = ErrorUtils.getText((TextInputEditText) binding.input1);
            Log.d("DEVTAG", currentBirthDate);
            // Text like "1375/04/12" splits into three parts. Empty text splits into one empty
            // part, so the defaults 1370/06/01 are used.
            List split = java.util.Arrays.asList(currentBirthDate.split("/"));
            String year = "1370";
            String day = "01";
            String month = "06";
            // Only an exact three-way split replaces the defaults, and each part must be numeric
            // or Integer.parseInt below throws NumberFormatException.
            if (split.size() == 3) {
                year = (String) split.get(0);
                month = (String) split.get(1);
                day = (String) split.get(2);
            }
            // The numbers are concatenated as strings without separators, so the defaults log as
            // "137061".
            Log.d("DEVTAG", "" + Integer.parseInt(year) + Integer.parseInt(month) + Integer.parseInt(day));
            Context context = getContext();
            // The typeface stays null when the fragment has no context.
            Typeface typeface = context != null ? ResourcesCompat.getFont(context, R.font.iran_sans_en) : null;
            // The parsed year, month and day, the resource colours and the typeface are passed to
            // the picker. A PersianDatePickerListener wrapping this fragment is attached before
            // a() is called.
            ir.hamsaa.persiandatepicker.g_2 datePicker = new ir.hamsaa.persiandatepicker.g_2(getContext());
            datePicker.b = "تایید";
            datePicker.c = "لغو";
            datePicker.h = 1300;
            datePicker.e = -1;
            datePicker.s = getResources().getColor(R.color.colorBackground);
            datePicker.o = getResources().getColor(R.color.colorBackground);
            datePicker.i.q(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
            datePicker.k = getResources().getColor(R.color.colorPrimaryText);
            ir.hamsaa.persiandatepicker.g_2.u = typeface;
            datePicker.l = 15;
            datePicker.m = 15;
            datePicker.n = 15;
            datePicker.t = true;
            datePicker.d = new PersianDatePickerListener(this);
            datePicker.a();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy while the fragment itself may
        // live on.
        this.binding = null;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    /**
     * Five of the layouts get an empty error and have error display turned off. layout2, the
     * card-number box, only has its error text emptied.
     */
    public void clearErrors() {
        ((TextInputLayout) binding.layout5).setError("");
        ((TextInputLayout) binding.layout5).setErrorEnabled(false);
        ((TextInputLayout) binding.layout3).setError("");
        ((TextInputLayout) binding.layout3).setErrorEnabled(false);
        ((TextInputLayout) binding.layout6).setError("");
        ((TextInputLayout) binding.layout6).setErrorEnabled(false);
        ((TextInputLayout) binding.layout1).setError("");
        ((TextInputLayout) binding.layout1).setErrorEnabled(false);
        ((TextInputLayout) binding.layout2).setError("");
        ((TextInputLayout) binding.layout4).setError("");
        ((TextInputLayout) binding.layout4).setErrorEnabled(false);
    }

    /**
     * p1 is not read; p2 to p4 are taken as year, month and day numbers.
     */
    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int year = ((Number) p2).intValue();
        int month = ((Number) p3).intValue();
        int day = ((Number) p4).intValue();
        qh.a_2 date = new qh.a_2();
        date.b = year;
        date.a(true);
        // The month is stored one higher than received. For example, 5 becomes 6, so a callback of
        // (1370, 5, 1) fills date fields 1370, 6 and 1.
        date.c = month + 1;
        date.a(true);
        date.d = day;
        date.a(true);
        // The "Y/m/d" pattern uses the same slash separator that the birth-date click splits on,
        // so a picked date can reopen the picker at that date.
        qh.b_2 outputFormat = new qh.b_2("Y/m/d");
        outputFormat.a(date);
        EditText birthDateEdit = ((TextInputLayout) binding.layout1).getEditText();
        if (birthDateEdit != null) {
            // Writes only when the birth-date layout has an inner EditText.
            birthDateEdit.setText(outputFormat.a(date));
        }
        return Unit.INSTANCE;
    }
}
