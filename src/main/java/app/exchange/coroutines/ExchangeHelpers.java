/*
 * Static helpers for the exchange screen: a null-checked text length, names for three numeric
 * match types, and the host activity's default view-model factory.
 */
package app.exchange.coroutines;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.di.ErrorUtils;

public final class ExchangeHelpers {
    /**
     * Throws NullPointerException naming expression when editText is null; otherwise it returns
     * the trimmed length of source, so the checked argument and the measured one are separate.
     */
    public static int textLength(EditText editText, String expression, EditText source) {
        if (editText == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return ErrorUtils.getTrimmedText(source).length();
    }

    public static String matchTypeName(int type) {
        if (type == 1) {
            return "EXACT";
        }
        if (type == 2) {
            return "INEXACT";
        }
        if (type == 3) {
            return "AUTOMATIC";
        }
        // Any other value, including 0, yields the string "null", not a null reference.
        return "null";
    }

    public static ViewModelProvider.Factory activityViewModelFactory(Fragment fragment, String expression) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        ViewModelProvider.Factory defaultViewModelProviderFactory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        if (defaultViewModelProviderFactory == null) {
            throw new NullPointerException(expression + " must not be null");
        }
        return defaultViewModelProviderFactory;
    }
}
