/*
 * Date-picker callback tied to one AuthProfileFragment that formats the picked date and writes it
 * into that fragment's birthdate input.
 */
package app.auth.changemobile;

import com.app.syrolia.auth.AuthProfileFragment;
import com.google.android.material.textfield.TextInputEditText;

import app.ui.binding.AuthProfileBinding;
import datepicker.DateSelectedListener;
import kotlin.jvm.internal.Intrinsics;
import persiandate.PersianDate;
import util.CharBuilder;

// Writes the picked date into the profile form as year/month/day, padding month and day to two digits.
public final class PersianDatePickerListener implements DateSelectedListener {
    public final AuthProfileFragment fragment;

    public PersianDatePickerListener(AuthProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDatePicked(PersianDate persianPickerDate) {
        // Rejects a null date with an exception before any formatting happens.
        Intrinsics.checkNotNullParameter(persianPickerDate, "persianPickerDate");
        String valueOf = String.valueOf(persianPickerDate.getMonth());
        // Values up to 9 get a leading zero: month 3 becomes "03" and day 12 stays "12", which
        // gives year/03/12.
        String month = persianPickerDate.getMonth() <= 9 ? CharBuilder.of('0').append(persianPickerDate.getMonth()).toString() : valueOf;
        String valueOf2 = String.valueOf(persianPickerDate.getDay());
        String day = persianPickerDate.getDay() <= 9 ? CharBuilder.of('0').append(persianPickerDate.getDay()).toString() : valueOf2;
        AuthProfileBinding fragmentSignInFormBinding = this.fragment.binding;
        // Throws if the fragment's binding is null, so a date can only be applied while that
        // binding is set.
        Intrinsics.checkNotNull(fragmentSignInFormBinding);
        ((TextInputEditText) fragmentSignInFormBinding.birthdateInput).setText(persianPickerDate.getYear() + "/" + month + "/" + day);
    }
}
