package dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.app.syrolia.R;
import com.app.syrolia.wallet.Coin;

import java.util.ArrayList;
import java.util.List;

import app.alert.ui.FragmentCallbacks;
import app.di.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The coin picker of the history filter sheet: "all" (no coin) first, then the coins of the app's coins table; the
 * pick goes to [listener] (FragmentCallbacks.onCoinSelected, which writes it into the filter and onto the sheet's coin button).
 */
public final class CoinPickerDialog extends DialogFragment {
    /** The coins offered, as the coins table holds them. */
    public final List<Coin> coins = new ArrayList<>();
    public FragmentCallbacks listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ArrayAdapter<String> names = new ArrayAdapter<>(requireContext(), android.R.layout.select_dialog_item);
        names.add(getString(R.string.all));
        AppComponent app = (AppComponent) ((GeneratedComponentManager<?>) requireContext().getApplicationContext()).generatedComponent();
        app.appDatabaseProvider.get().coinDao().searchCoinsLive("").observe(this, list -> {
            coins.clear();
            coins.addAll(list);
            names.clear();
            names.add(getString(R.string.all));
            for (Coin coin : list) names.add(coin.getSymbol());
        });
        return new AlertDialog.Builder(requireContext())
                .setAdapter(names, (dialog, which) -> {
                    if (listener != null) {
                        listener.onCoinSelected(which == 0 ? null : coins.get(which - 1));
                    }
                    dismiss();
                })
                .create();
    }
}
