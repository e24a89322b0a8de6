/*
 * Shows wallet balance rows in a RecyclerView. ListAdapter diffs each submitted list of
 * BalanceItem rows. onCreateViewHolder inflates item_balance and finds its six child views by
 * hand. onBindViewHolder fills them with the symbol, name, amount, dollar price, total and a logo
 * loaded by Glide. Amount and total are replaced by a hidden string unless balanceVisible, copied
 * from G.isActive on each submitList, is true. Row clicks go through a MultiClickListener built
 * with the adapter and the holder.
 */
package app.wallet.balance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ErrorUtils;
import app.ui.ItemDiffCallback;
import app.ui.MultiClickListener;
import android.view.LayoutInflater;
import app.ui.binding.AlarmDialogBinding;

import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.app.syrolia.wallet.BalanceItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.request.RequestOptions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

public final class BalanceAdapter extends ListAdapter {

    public final CurrentStakedHistoryActionListener listener;
    /**
     * Read on every bind, so a change shows on each row when that row is next bound.
     */
    public boolean balanceVisible;

    public BalanceAdapter(CurrentStakedHistoryActionListener currentStakedHistoryActionListener0) {
        // ItemDiffCallback supplies the item comparisons that ListAdapter uses for diffing.
        super(new ItemDiffCallback(13));
        // The constructor throws if the row action receiver is null.
        Intrinsics.checkNotNullParameter(currentStakedHistoryActionListener0, "setOnBalanceItemActionListener");
        this.listener = currentStakedHistoryActionListener0;
    }

    /** The row at [position] (ListAdapter's getItem) under the name the merged click group (MultiClickListener) gives it. */
    public final Object a(int position) {
        return getItem(position);
    }

    @Override
    public final void submitList(List list0, Runnable runnable0) {
        super.submitList(list0, runnable0);
        // Binds caused by the new list happen on a later layout pass, after this flag is set.
        this.balanceVisible = G.isActive;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder0, int v) {
        String total;
        BalanceViewHolder holder = (BalanceViewHolder)viewHolder0;
        Intrinsics.checkNotNullParameter(holder, "holder");
        BalanceItem item = (BalanceItem)this.getItem(v);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        BalanceItem balance = item;
        String symbol = balance.getSymbol();
        // Locale.ROOT keeps each case change below independent of the device locale, so the "TMN"
        // comparisons behave the same everywhere.
        Locale locale = Locale.ROOT;
        String symbol2 = symbol.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(symbol2, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // A "TMN" symbol shows the localized toman string instead of the raw code; any other
        // symbol is shown upper-cased.
        if(Intrinsics.areEqual(symbol2, "TMN")) {
            ((TextView)holder.binding.cancelButton).setText(holder.binding.getRoot().getContext().getString(R.string.toman));
        }
        else {
            TextView textView0 = (TextView)holder.binding.cancelButton;
            String symbol3 = balance.getSymbol().toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(symbol3, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            textView0.setText(symbol3);
        }
        TextView nameView = (TextView)holder.binding.contentText;
        String symbol4 = balance.getSymbol().toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(symbol4, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        // Name column: "TMN" rows show the code itself, and all other rows show the item's name.
        nameView.setText((Intrinsics.areEqual(symbol4, "TMN") ? "TMN" : balance.getName()));
        AppCompatTextView appCompatTextView0 = (AppCompatTextView)holder.binding.submitButton;
        Intrinsics.checkNotNullExpressionValue(appCompatTextView0, "binding.txtValue");
        // The comparison uses BigDecimal.equals, which also checks scale. An amount of "0" hides
        // the amount view (8 is View.GONE), while "0.00" leaves it visible (0 is View.VISIBLE).
        BigDecimal bigDecimal0 = new BigDecimal(balance.getAmount());
        ((TextView)appCompatTextView0).setVisibility((Intrinsics.areEqual(bigDecimal0, BigDecimal.ZERO) ? 8 : 0));
        ((TextView)holder.binding.titleText).setText(new StringBuilder().append('$').append(balance.getPrice()).toString());
        // Amount text: the upper-cased symbol plus the formatted amount when balanceVisible is
        // true, otherwise the hidden string.
        BalanceAdapter balanceAdapter0 = BalanceAdapter.this;
        AlarmDialogBinding alarmDialogBinding0 = holder.binding;
        TextView valueView = (AppCompatTextView)alarmDialogBinding0.submitButton;
        String value;
        if(balanceAdapter0.balanceVisible) {
            String symbol5 = balance.getSymbol().toUpperCase(locale);
            Intrinsics.checkNotNullExpressionValue(symbol5, "this as java.lang.String).toUpperCase(Locale.ROOT)");
            value = symbol5 + " " + ErrorUtils.formatAmount(new BigDecimal(balance.getAmount()));
        }
        else {
            value = alarmDialogBinding0.getRoot().getContext().getString(R.string.hidden);
        }
        valueView.setText(value);
        AppCompatTextView appCompatTextView1 = (AppCompatTextView)holder.binding.iconView;
        // Total text: both branches format getTotal_tmn(); G.defaultCurrency only chooses which of
        // two fixed suffixes follows it after a space.
        if(BalanceAdapter.this.balanceVisible) {
            if(Intrinsics.areEqual(G.defaultCurrency, "TMN")) {
                StringBuilder stringBuilder1 = new StringBuilder();
                stringBuilder1.append(ErrorUtils.formatTotal(balance.getTotal_tmn()));
                stringBuilder1.append(" تومان");
                total = stringBuilder1.toString();
            }
            else {
                StringBuilder stringBuilder2 = new StringBuilder();
                stringBuilder2.append(ErrorUtils.formatTotal(balance.getTotal_tmn()));
                stringBuilder2.append(" تتر");
                total = stringBuilder2.toString();
            }
        }
        else {
            total = holder.binding.getRoot().getContext().getString(R.string.hidden);
        }
        ((TextView)appCompatTextView1).setText(total);
        // Makes the part before the first space, the number, 1.2 times larger and bold. Any
        // exception is swallowed, e.g. when the text has no space and indexOf returns -1, so
        // binding continues with whatever styling was already applied.
        try {
            CharSequence charSequence0 = ((AppCompatTextView)holder.binding.iconView).getText();
            AppCompatTextView appCompatTextView2 = (AppCompatTextView)holder.binding.iconView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "binding.txtTotal");
            Intrinsics.checkNotNullExpressionValue(charSequence0, "total");
            ErrorUtils.setRelativeSize(appCompatTextView2, 1.2f, 0, StringsKt.indexOf(charSequence0, " ", 0, false));
            AppCompatTextView appCompatTextView3 = (AppCompatTextView)holder.binding.iconView;
            Intrinsics.checkNotNullExpressionValue(appCompatTextView3, "binding.txtTotal");
            ErrorUtils.setBoldSpan(appCompatTextView3, 0, StringsKt.indexOf(charSequence0, " ", 0, false));
        }
        catch(Exception unused_ex) {
        }
        // The logo URL comes from the coin_logo string resource formatted with the lower-cased
        // symbol and is loaded circle-cropped into the row's image view. A null symbol is passed
        // as a null format argument.
        RequestManager requestManager0 = Glide.with(holder.binding.getRoot());
        Context context = holder.binding.getRoot().getContext();
        Object[] logoArgs = new Object[1];
        String symbol6 = balance.getSymbol();
        String lowerSymbol;
        if(symbol6 != null) {
            lowerSymbol = symbol6.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerSymbol, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }
        else {
            lowerSymbol = null;
        }
        logoArgs[0] = lowerSymbol;
        requestManager0.load(context.getString(R.string.coin_logo, logoArgs)).apply(RequestOptions.circleCropTransform()).into((ImageView)holder.binding.closeButton);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup0, int v) {
        // Every viewType uses the same item_balance layout. It is inflated without attaching,
        // because the RecyclerView attaches it.
        View view0 = LayoutInflater.from(viewGroup0.getContext()).inflate(R.layout.item_balance, viewGroup0, false);
        // v1 tracks the id being looked up, so a missing child makes the exception name that id;
        // e.g. a missing txtPrice reports the resource name of R.id.txtPrice.
        int v1 = R.id.imgBalance;
        ImageView imageView0 = (ImageView)ViewBindings.findChildViewById(view0, R.id.imgBalance);
        if(imageView0 != null) {
            v1 = R.id.txtName;
            TextView textView0 = (TextView)ViewBindings.findChildViewById(view0, R.id.txtName);
            if(textView0 != null) {
                v1 = R.id.txtPrice;
                TextView textView1 = (TextView)ViewBindings.findChildViewById(view0, R.id.txtPrice);
                if(textView1 != null) {
                    v1 = R.id.txtSymbol;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(view0, R.id.txtSymbol);
                    if(textView2 != null) {
                        v1 = R.id.txtTotal;
                        AppCompatTextView appCompatTextView0 = (AppCompatTextView)ViewBindings.findChildViewById(view0, R.id.txtTotal);
                        if(appCompatTextView0 != null) {
                            v1 = R.id.txtValue;
                            AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(view0, R.id.txtValue);
                            if(appCompatTextView1 != null) {
                                // The layout's root must be a ConstraintLayout; the six views
                                // found are passed in the order they were looked up.
                                AlarmDialogBinding alarmDialogBinding0 = new AlarmDialogBinding(((ConstraintLayout)view0), imageView0, textView0, textView1, textView2, appCompatTextView0, appCompatTextView1);
                                return new BalanceViewHolder(alarmDialogBinding0);
                            }
                        }
                    }
                }
            }
        }
        String s = view0.getResources().getResourceName(v1);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    /**
     * An inner class, so its click listener can be built with the enclosing adapter.
     */
    public final class BalanceViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType;
        public final AlarmDialogBinding binding;

        static {
            viewType = 0;
        }

        public BalanceViewHolder(AlarmDialogBinding alarmDialogBinding0) {
            super(alarmDialogBinding0.getRoot());
            this.binding = alarmDialogBinding0;
            // The whole row is the click target; the listener receives both the adapter and this
            // holder.
            alarmDialogBinding0.getRoot().setOnClickListener(new MultiClickListener(BalanceAdapter.this, this, 14));
        }
    }

}
