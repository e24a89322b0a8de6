package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.app.syrolia.R;
import com.app.syrolia.wallet.Coin;

import java.util.ArrayList;
import java.util.List;

import app.alert.ui.FragmentCallbacks;

/**
 * The coin picker of the history filter sheet: "all" (no coin) first, then the coins in [coins]; the pick goes to
 * [listener] (FragmentCallbacks.onCoinSelected, which writes it into the filter and onto the sheet's coin button).
 */
public final class CoinPickerDialog extends DialogFragment {
    /** The coins offered; the filter sheet's caller may fill it before showing the dialog. */
    public static final List<Coin> coins = new ArrayList<>();
    public FragmentCallbacks listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<Coin> offered = new ArrayList<>(coins);
        CharSequence[] names = new CharSequence[offered.size() + 1];
        names[0] = getString(R.string.all);
        for (int i = 0; i < offered.size(); i++) {
            names[i + 1] = offered.get(i).getSymbol();
        }
        return new AlertDialog.Builder(requireContext())
                .setItems(names, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCoinSelected(which == 0 ? null : offered.get(which - 1));
                    }
                    dismiss();
                })
                .create();
    }
}
