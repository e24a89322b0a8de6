/*
 * Shows coins in a RecyclerView, each row with a name, a symbol and a circular logo loaded by
 * Glide, and marks as activated the row whose symbol matches selectedCoin. ListAdapter diffs
 * submitted lists through ItemDiffCallback. Rows are built from AnnouncementBinding, and each
 * click goes to an AdapterClickListener that gets the adapter, the coin and the holder. The owning
 * fragment resets selectedCoin and selectedPosition after a pick.
 */
package app.exchange.coroutines;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.alert.ui.AdapterClickListener;
import app.ui.ItemDiffCallback;
import app.paging.AnnouncementBinding;

import com.app.syrolia.R;
import com.app.syrolia.wallet.Coin;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import helpers.GlideRequestHelper;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CoinAdapter extends ListAdapter {
	public final CoinSelectionListener listener;
	public Coin selectedCoin;
	/**
	 * -1 means no row position has been recorded yet.
	 */
	public int selectedPosition;
	public CoinAdapter(CoinSelectionListener listener, Coin selectedCoin){
		super(new ItemDiffCallback(5));
		// Throws at once if the listener is null, rather than on the first click.
		Intrinsics.checkNotNullParameter(listener, "setOnExchangeActionListener");
		this.listener = listener;
		this.selectedCoin=selectedCoin;
		this.selectedPosition=-1;
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		AnnouncementBinding announcementBinding = AnnouncementBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
		return new CoinViewHolder(announcementBinding);    }

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder  holder, int position) {
		CoinViewHolder holder0 = (CoinViewHolder) holder;
		Intrinsics.checkNotNullParameter(holder0, "holder");
		Coin value = (Coin) this.getItem(position);
		// Coins are matched by symbol, not by identity. With no selected coin the right side is
		// null, so any coin with a non-null symbol does not match.
		boolean first = Intrinsics.areEqual(value.getSymbol(), this.selectedCoin != null ? this.selectedCoin.getSymbol() : null);
		if(first){
			// Only set on a match and never cleared here, so it keeps the last matched position
			// until the fragment sets it back to -1.
			this.selectedPosition = holder0.getAdapterPosition();
		}
		// Set on every bind, true or false, because a recycled row still carries the activated
		// state of the coin it showed before.
		holder0.itemView.setActivated(first);
		// A new listener is made on each bind so that a recycled row reports its current coin and
		// holder, not the ones from an earlier bind.
		holder0.itemView.setOnClickListener(new AdapterClickListener(this,value, holder0));
		((TextView) holder0.binding.nameText).setText(Intrinsics.areEqual(value.getSymbol(), "TMN") ? "" : new StringBuilder().append('(').append(value.getName()).append(')').toString());
		((TextView) holder0.binding.symbolText).setText(Intrinsics.areEqual(value.getSymbol(), "TMN") ? holder0.binding.getRoot().getContext().getString(R.string.toman) : value.getSymbol());
		((RequestBuilder) ((RequestBuilder) GlideRequestHelper.applyOptions(Glide.with(holder0.binding.getRoot()).load(holder0.binding.getRoot().getContext().getString(R.string.coin_logo, value.getSymbol().toLowerCase(Locale.ROOT))))).circleCrop()).into((ImageView) holder0.binding.logoImage);
	}

	public final class CoinViewHolder extends RecyclerView.ViewHolder {
		public final AnnouncementBinding binding;

		public CoinViewHolder(AnnouncementBinding binding){
			super(binding.getRoot());
			this.binding = (AnnouncementBinding) binding;
		}
	}

    // The item at a position, public for the merged click groups that read it
    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }
}
