package app.coin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import app.coroutines.CoinResponse;
import app.ui.ResultObserver2;

/**
 * One coin's details: symbol, name, price and 24-hour change, from the arguments "symbol", "name", "price" and
 * "change". The coin goes through a live data that the result group (ResultObserver2 case 15) observes; it fills
 * the views once the screen is started (CoinDetailCoroutine).
 */
public final class CoinDetailFragment extends Fragment {
    /** What R8 left of the class-init check the merged groups do before touching the fragment. */
    public static final int defaultState = 0;

    public final MutableLiveData<CoinResponse> coin = new MutableLiveData<>();
    public TextView titleText;
    public TextView nameText;
    public TextView priceText;
    public TextView changeText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleText = new TextView(inflater.getContext());
        nameText = new TextView(inflater.getContext());
        priceText = new TextView(inflater.getContext());
        changeText = new TextView(inflater.getContext());
        root.addView(titleText);
        root.addView(nameText);
        root.addView(priceText);
        root.addView(changeText);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        coin.observe(getViewLifecycleOwner(), new ResultObserver2(this, 15));
        Bundle args = getArguments();
        if (args != null) {
            coin.setValue(new CoinResponse(args.getString("symbol"), args.getString("name"), args.getString("price"), args.getString("change")));
        }
    }

    /** Shows the coin in the screen's views. */
    public final void showCoin(CoinResponse response) {
        if (response == null || titleText == null) {
            return;
        }
        titleText.setText(response.getSymbol());
        nameText.setText(response.getName());
        priceText.setText(response.getPrice());
        changeText.setText(response.getChange() != null ? response.getChange() + "%" : null);
    }
}
