/*
 * Shows a RecyclerView list of bank cards with a header row at position 0. Each position is its
 * own view type, so onCreateViewHolder builds a header holder for type 0 and a card holder for
 * every other type. It binds child views by ID and throws if one is missing. onBindViewHolder
 * fills only card holders: bank logo, row number, masked number, click listeners and a status
 * icon. Item diffing comes from MarketDiffCallback in its Card mode.
 */
package app.dalrelix;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.text.StringsKt;
import app.ui.ClickDispatcher2;
import app.ui.ClickDispatcher3;
import app.ui.MultiClickListener;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.R;
import com.app.syrolia.bank.Card;
import com.app.syrolia.bank.Status;
import com.bumptech.glide.Glide;
import com.google.android.material.button.MaterialButton;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * ListAdapter stores the current list and diffs each submitted list against it on a background
 * thread before it dispatches updates.
 */
public final class CardAdapter extends ListAdapter<Card, RecyclerView.ViewHolder> {

    @NotNull
    public final CardActionListener listener;

    /**
     * Because the position is the view type, holders are pooled per position. A holder is reused
     * only at the position it was created for, and position 0 alone gets the header.
     */
    public final int getItemViewType(int i) {
        return i;
    }

    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Starts as btnDelete, so a missing first view is reported under that ID; each later
        // failed lookup overwrites it with its own ID.
        int missingId = R.id.btnDelete;
        if (i == 0) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card_header, viewGroup, false);
            TextView btnDelete = (TextView) ViewBindings.findChildViewById(view, R.id.btnDelete);
            if (btnDelete != null) {
                TextView imgStatus = (TextView) ViewBindings.findChildViewById(view, R.id.imgStatus);
                if (imgStatus != null) {
                    TextView txtBank = (TextView) ViewBindings.findChildViewById(view, R.id.txtBank);
                    if (txtBank != null) {
                        TextView txtNumber = (TextView) ViewBindings.findChildViewById(view, R.id.txtNumber);
                        if (txtNumber != null) {
                            TextView txtRow = (TextView) ViewBindings.findChildViewById(view, R.id.txtRow);
                            if (txtRow != null) {
                                // The layout root is cast to LinearLayout; a different root type
                                // throws ClassCastException.
                                CardHeaderBinding binding = new CardHeaderBinding((LinearLayout) view, btnDelete, imgStatus, txtBank, txtNumber, txtRow);
                                return new HeaderViewHolder(binding);
                            }
                            missingId = R.id.txtRow;
                        } else {
                            missingId = R.id.txtNumber;
                        }
                    } else {
                        missingId = R.id.txtBank;
                    }
                } else {
                    missingId = R.id.imgStatus;
                }
            }
            // Turns the missing ID into its resource name for the exception message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Any view type other than 0, meaning every position after the header, inflates item_card.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_card, viewGroup, false);
        // The item layout uses a MaterialButton and two ImageViews where the header uses
        // TextViews, so each branch needs its own casts.
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnDelete);
        if (button != null) {
            ImageView imgBank = (ImageView) ViewBindings.findChildViewById(view, R.id.imgBank);
            if (imgBank != null) {
                ImageView imgStatus = (ImageView) ViewBindings.findChildViewById(view, R.id.imgStatus);
                if (imgStatus != null) {
                    TextView txtNumber = (TextView) ViewBindings.findChildViewById(view, R.id.txtNumber);
                    if (txtNumber != null) {
                        TextView txtRow = (TextView) ViewBindings.findChildViewById(view, R.id.txtRow);
                        if (txtRow != null) {
                            CardItemBinding binding = new CardItemBinding((LinearLayout) view, button, imgBank, imgStatus, txtNumber, txtRow);
                            return new CardViewHolder(binding);
                        }
                        missingId = R.id.txtRow;
                    } else {
                        missingId = R.id.txtNumber;
                    }
                } else {
                    missingId = R.id.imgStatus;
                }
            } else {
                missingId = R.id.imgBank;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public CardAdapter(@NotNull CardActionListener cardActionListener) {
        // Mode 0 of MarketDiffCallback: two cards are the same item when their ids match, and
        // unchanged when equals holds.
        super(new MarketDiffCallback(0));
        Intrinsics.checkNotNullParameter(cardActionListener, "setOnCardActionListener");
        this.listener = cardActionListener;
    }

    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Header holders get no data, so the header shows its layout as inflated.
        if (holder instanceof CardViewHolder) {
            CardViewHolder cardViewHolder = (CardViewHolder) holder;
            Object item = getItem(i);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
            Card card = (Card) item;
            // The bank_logo string resource is formatted with the card's bank, and Glide loads the
            // result into imgBank.
            Glide.with(((LinearLayout) cardViewHolder.binding.rootView).getContext()).load(((LinearLayout) cardViewHolder.binding.rootView).getContext().getString(R.string.bank_logo, new Object[]{card.getBank()})).into((ImageView) cardViewHolder.binding.imgBank);
            ((TextView) cardViewHolder.binding.txtRow).setText(String.valueOf(cardViewHolder.getAdapterPosition()));
            TextView textView = cardViewHolder.binding.txtNumber;
            // Sets the masking end index to 10 for type "card" and 20 for any other type.
            // Characters from 4 up to that index become seven asterisks, so the card
            // "6037991234567890" shows as "6037*******567890". A number shorter than the end index
            // makes replaceRange throw.
            int i2 = 10;
            if (!Intrinsics.areEqual(card.getType(), "card")) {
                i2 = 20;
            }
            textView.setText(StringsKt.replaceRange(card.getNumber(), 4, i2, "*******").toString());
            ((LinearLayout) cardViewHolder.binding.rootView).setOnClickListener(new ClickDispatcher2(this, cardViewHolder, 1));
            ((MaterialButton) cardViewHolder.binding.btnDelete).setOnClickListener(new MultiClickListener(this, cardViewHolder, 4));
            // CONFIRMED's title gives a green check and REJECTED's title a clear icon. Any other
            // status, null included, gets the pending icon.
            Glide.with((LinearLayout) cardViewHolder.binding.rootView).load(Intrinsics.areEqual(card.getStatus(), Status.CONFIRMED.getTitle()) ? Integer.valueOf(R.drawable.ic_check_small_green) : Intrinsics.areEqual(card.getStatus(), Status.REJECTED.getTitle()) ? Integer.valueOf(R.drawable.ic_clear) : Integer.valueOf(R.drawable.ic_pending)).into((ImageView) cardViewHolder.binding.imgStatus);
        }
    }

    /**
     * Holds the bound item_card views that onBindViewHolder writes into.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        // Read once by the merged click groups (an R8 class-init read); no meaning of its own
        public static final int viewType = 0;

        public static final int VIEW_TYPE = 0;
        @NotNull
        public final CardItemBinding binding;

        /**
         * Passes the binding's root LinearLayout as the holder's itemView.
         */
        public CardViewHolder(@NotNull CardItemBinding coinItemBinding) {
            super((LinearLayout) coinItemBinding.rootView);
            this.binding = coinItemBinding;
            ((LinearLayout) coinItemBinding.rootView).setOnClickListener(new ClickDispatcher3(CardAdapter.this, this, 3));
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps no binding, so the header's views are never updated after inflation.
         */
        public HeaderViewHolder(CardHeaderBinding notificationBinding) {
            super((LinearLayout) notificationBinding.rootView);
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Card getItem(int position) {
        return super.getItem(position);
    }

    /** The item at a position, under the short name the merged click groups call (getItem). */
    public final Card a(int position) {
        return getItem(position);
    }
}
