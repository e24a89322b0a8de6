/*
 * Reformats a numeric EditText each time its text changes, then asks the owning AlertFragment to
 * recompute rates. Non-empty, non-zero text has its commas stripped, is parsed as a BigDecimal and
 * is rewritten through ErrorUtils.formatDecimal, with the watcher detached during the rewrite.
 * Empty or zero text instead hides the matching percent view inside the fragment's
 * editLinearLayout.
 */
package app.alert.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.app.syrolia.alert.AlertFragment;

import java.math.BigDecimal;

import app.di.ErrorUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class AmountTextWatcher implements TextWatcher {
    public final EditText editText;
    public final AlertFragment fragment;

    public AmountTextWatcher(EditText editText, AlertFragment fragment) {
        this.editText = editText;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Captured before the rewrite, because setText moves the cursor.
        int selectedPos = this.editText.getSelectionStart();

        this.editText.setSelected(false);
        CharSequence text = ErrorUtils.getText(this.editText);
        boolean isEmpty = text == null || text.length() == 0;

        if (!isEmpty &&
                !Intrinsics.areEqual(ErrorUtils.normalizeNumber(ErrorUtils.textOf(this.editText)), "0")) {
            // Leave the text alone while the user is still typing a decimal point
            try {
                // Whitespace-only text trims to empty, so last throws; the catch lets formatting
                // continue.
                String number = StringsKt.trim((CharSequence) String.valueOf(editable)).toString();

                if (StringsKt.last(number) == '.') {
                    return;
                }
            } catch (Exception e) {
            }

            // Detaching first keeps the setText below from calling afterTextChanged on this
            // watcher again.
            this.editText.removeTextChangedListener(this);

            BigDecimal bigDecimal = new BigDecimal(ErrorUtils.stripCommas(ErrorUtils.getText(this.editText)));

            int oldLength = ErrorUtils.getText(this.editText).length();
            String formatted = ErrorUtils.formatDecimal(bigDecimal);

            this.editText.setText(formatted);

            // The cursor keeps its distance from the end. For example, "1234" with the cursor at
            // 4, formatted as "1,234", gives 5 - 4 + 4 = 5. An index outside 1..length, including
            // 0, puts the cursor at the end.
            int index = formatted.length() - oldLength + selectedPos;
            if (index > 0 && index <= ErrorUtils.getText(this.editText).length()) {
                this.editText.setSelection(index);
            } else {
                EditText editText2 = this.editText;
                editText2.setSelection(ErrorUtils.getText(editText2).length());
            }

            this.editText.addTextChangedListener(this);

            this.fragment.updateRates();
            return;

        }

        try {
            View editLinearLayout = this.fragment.editLinearLayout;
            if (editLinearLayout != null) {
                StringBuilder tag = new StringBuilder();
                // For an EditText tagged "price" the lookup tag is "percent_price". Any failure,
                // including an unset editLinearLayout, is swallowed.
                TextView view = editLinearLayout.findViewWithTag(tag.append("percent_").append(this.editText.getTag()).toString());
                ErrorUtils.hideView(view);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("editLinearLayout");
                throw null;
            }
        } catch (Exception e) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
