/*
 * Shows RecentCoin items as rows inflated from item_coin_popular, each displaying the coin symbol
 * in the txtAbbreviation text view. ListAdapter diffs new lists with an AlertTypeDiffCallback
 * built with 4. Each row's root gets a ClickDispatcher2 built from this adapter, the holder and 2,
 * and getItem is public so that handler can reach items. The listener passed in is kept in a
 * public field where other code can reach it.
 */
package app.deposit.tasks;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.j_2;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.wallet.RecentCoin;

import androidx.viewbinding.ViewBindings;
import app.ui.AlertTypeDiffCallback;
import app.ui.ClickDispatcher2;
import android.view.LayoutInflater;

public final class CoinAdapter2 extends ListAdapter<RecentCoin, CoinAdapter2.CoinViewHolder> {

    public final RecentCoinListener listener;

    public CoinAdapter2(RecentCoinListener setOnRecentCoinActionListener) {
        super(new AlertTypeDiffCallback(4));
        this.listener = setOnRecentCoinActionListener;
    }


    @Override
    public void onBindViewHolder(CoinViewHolder holder, int position) {
        // A null item sets null text instead of throwing, so a recycled row does not keep a
        // previous coin's symbol.
        RecentCoin coin = getItem(position);
        ((TextView) holder.binding.f).setText(coin != null ? coin.getSymbol() : null);
    }


    @Override
    public CoinViewHolder onCreateViewHolder(ViewGroup parent,
                                             int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coin_popular, parent, false);
        // The text view is looked up by id. A layout without it fails here at creation, with the
        // id's resource name in the message, rather than later at bind time.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtAbbreviation);
        if (textView == null) {
            String missingId = view.getResources().getResourceName(R.id.txtAbbreviation);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            j_2 binding = new j_2((LinearLayout)view, textView, 1);
            return new CoinViewHolder(binding);
        }
    }

    public final class CoinViewHolder extends RecyclerView.ViewHolder {

        public final j_2 binding;

        public CoinViewHolder(j_2 binding) {
            // The row's root becomes the holder's itemView, and its click listener is set once per
            // holder, not on each bind. Anything a click needs about the item must be found when
            // the click happens, not captured here.
            super((LinearLayout)binding.e_4);
            this.binding = binding;
            ((LinearLayout)this.binding.e_4).setOnClickListener(new ClickDispatcher2(CoinAdapter2.this, CoinViewHolder.this, 2));
        }
    }

    /** getItem opened to the click group (ClickDispatcher2 case 2), as R8 had made it public. */
    @Override
    public RecentCoin getItem(int position) {
        return super.getItem(position);
    }
}
