package app.alert.ui;

import androidx.lifecycle.Observer;

import com.app.syrolia.wallet.Coin;

import java.util.List;

/** The coin picker's search results: the coins whose symbol or name match the typed text, shown in its list. */
public final class CoinSearchObserver implements Observer<List<Coin>> {
    public final String type;
    public final CoinSelectorFragment fragment;

    public CoinSearchObserver(String type, CoinSelectorFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<Coin> coins) {
        fragment.getAdapter().submitList(coins);
    }
}
