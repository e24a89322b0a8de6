/*
 * Shows club spend offers as an endlessly scrolling list: the adapter reports Integer.MAX_VALUE
 * rows and binding maps each position back onto the first itemSize items with a modulo.
 * onCreateViewHolder inflates the item layout, looks up every required child, and fails naming the
 * first one missing. Each holder wires its subscribe button to ClickDispatcher with code 2.
 * Binding loads the icon with Glide, formats the needed points and finish date, and compares
 * G.retryCount with the needed points to choose between the subscribe button and a weighted
 * progress bar.
 */
package app.ui;

import android.annotation.SuppressLint;
import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ErrorUtils;
import app.ui.binding.SpendItemBinding;
import com.app.syrolia.R;
import com.app.syrolia.club.ClubSpend;
import com.app.syrolia.util.G;
import kotlin.text.StringsKt;
import androidx.viewbinding.ViewBindings;

public final class SpendAdapter extends androidx.recyclerview.widget.ListAdapter<ClubSpend, SpendAdapter.SpendViewHolder> {
    /**
     * Number of real items the endless list cycles through; binding is skipped when it is zero or
     * less, and it must not exceed the submitted list's size.
     */
    public final int itemSize;
    /**
     * Callback that receives this list's spend clicks.
     */
    public final ClubSpendCallback listener;

    public final class SpendViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final SpendItemBinding binding;

        public SpendViewHolder(@NonNull SpendItemBinding binding) {
            super(binding.root);
            this.binding = binding;
            // Code 2 selects the handler branch in ClickDispatcher; the adapter and this holder
            // are passed so the click can reach the row and the adapter's members.
            binding.btnSubscribe.setOnClickListener(new ClickDispatcher(SpendAdapter.this, this, 2));

        }
    }

    public SpendAdapter(int itemSize, ClubSpendCallback listener) {
        super(new ItemDiffCallback(0));
        this.itemSize = itemSize;
        this.listener = listener;
    }

    // Public, as the click group (ClickDispatcher) reads the row's item.
    @Override
    public ClubSpend getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        // Makes the list effectively endless; binding wraps each position, so with 3 items
        // position 7 shows item 1.
        return Integer.MAX_VALUE;
    }


    @NonNull
    @Override
    public SpendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_spend, parent, false);
        // id of the view being looked up, reported if it is missing
        int id = R.id.btnSubscribe;
        // id is updated before each lookup, so when a lookup returns null, id names that view in
        // the exception thrown below.
        Button btnSubscribe = (Button) ViewBindings.findChildViewById(view, R.id.btnSubscribe);
        if (btnSubscribe != null) {
            id = R.id.clock;
            ImageView clock = (ImageView) ViewBindings.findChildViewById(view, R.id.clock);
            if (clock != null) {
                id = R.id.icon;
                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, R.id.icon);
                if (icon != null) {
                    id = R.id.imgItemSlider;
                    ImageView imgItemSlider = (ImageView) ViewBindings.findChildViewById(view, R.id.imgItemSlider);
                    if (imgItemSlider != null) {
                        id = R.id.linearLayoutPercent;
                        LinearLayout linearLayoutPercent = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayoutPercent);
                        if (linearLayoutPercent != null) {
                            id = R.id.pointIcon;
                            ImageView pointIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.pointIcon);
                            if (pointIcon != null) {
                                id = R.id.txtCaption;
                                TextView txtCaption = (TextView) ViewBindings.findChildViewById(view, R.id.txtCaption);
                                if (txtCaption != null) {
                                    id = R.id.txtDescription;
                                    TextView txtDescription = (TextView) ViewBindings.findChildViewById(view, R.id.txtDescription);
                                    if (txtDescription != null) {
                                        id = R.id.txtFinish;
                                        TextView txtFinish = (TextView) ViewBindings.findChildViewById(view, R.id.txtFinish);
                                        if (txtFinish != null) {
                                            id = R.id.txtPercent;
                                            TextView txtPercent = (TextView) ViewBindings.findChildViewById(view, R.id.txtPercent);
                                            if (txtPercent != null) {
                                                id = R.id.txtneedPoint;
                                                TextView txtneedPoint = (TextView) ViewBindings.findChildViewById(view, R.id.txtneedPoint);
                                                if (txtneedPoint != null) {
                                                    id = R.id.viewEmpty;
                                                    View viewEmpty = ViewBindings.findChildViewById(view, R.id.viewEmpty);
                                                    if (viewEmpty != null) {
                                                        id = R.id.viewPercent;
                                                        View viewPercent = ViewBindings.findChildViewById(view, R.id.viewPercent);
                                                        if (viewPercent != null) {
                                                            id = R.id.viewZero;
                                                            View viewZero = ViewBindings.findChildViewById(view, R.id.viewZero);
                                                            if (viewZero != null) {
                                                                // The layout root is cast to CardView, so item_spend
                                                                // must have a CardView root.
                                                                SpendItemBinding binding = new SpendItemBinding((CardView) view, btnSubscribe, clock,
                                                                        icon, imgItemSlider, linearLayoutPercent, pointIcon, txtCaption, txtDescription,
                                                                        txtFinish, txtPercent, txtneedPoint, viewEmpty, viewPercent, viewZero);
                                                                return new SpendViewHolder(binding);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required lookups returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SpendViewHolder holder, int position) {
        // Guards the modulo against division by zero; with no items the recycled row keeps
        // whatever it showed before.
        if (itemSize > 0) {
            ClubSpend spend = getItem(position % itemSize);
            // The icon URL is trimmed before loading, and a null icon is passed to Glide as null;
            // the image is center-cropped.
            com.bumptech.glide.Glide.with(((CardView) holder.binding.root).getContext())
                    .load((spend.getIcon()!= null) ? StringsKt.trim(spend.getIcon()).toString() : null)
                    .apply(com.bumptech.glide.request.RequestOptions.centerCropTransform())
                    .into((ImageView) holder.binding.imgSpend);
            holder.binding.txtDescription.setText(spend.getDesc());
            // needPoint is text parsed as an integer, so non-numeric text throws
            // NumberFormatException during binding.
            holder.binding.txtneedPoint.setText(ErrorUtils.formatNumber(Integer.parseInt(spend.getNeedPoint()), 0) + " امتیاز ");
            // The finish date and its icon are shown only for a non-empty finish value and hidden
            // otherwise, so recycled rows do not keep an old date.
            if (spend.getFinish() != null && !spend.getFinish().isEmpty()) {
                String finish = ErrorUtils.formatDate(spend.getFinish());
                ErrorUtils.show(holder.binding.imgFinish);
                ErrorUtils.show(holder.binding.txtFinish);
                holder.binding.txtFinish.setText(finish);
            } else {
                ErrorUtils.hide(holder.binding.imgFinish);
                ErrorUtils.hide(holder.binding.txtFinish);
            }
            // Enough points shows the subscribe button and hides the progress row; otherwise the
            // progress bar is drawn below.
            if (G.retryCount >= Integer.parseInt(spend.getNeedPoint())) {
                ErrorUtils.hide(holder.binding.linearLayoutPercent);
                ErrorUtils.show(holder.binding.btnSubscribe);
            } else {
                // With zero points, the progress row is hidden and viewZero shown, but the weight
                // calculation below still runs.
                if (G.retryCount != null && G.retryCount == 0) {
                    ErrorUtils.hide(holder.binding.linearLayoutPercent);
                    ErrorUtils.show(holder.binding.viewZero);
                }
                // A zero requirement skips the bar, which avoids dividing by zero.
                if (Float.parseFloat(spend.getNeedPoint()) != 0) {
                    // Percentage of needed points reached; for example 30 of 120 gives 25, so
                    // viewPercent gets weight 25 and viewEmpty 75, splitting the row one to three,
                    // and the label shows 25%. The label truncates, so 1 of 3 shows 33%.
                    float res = ((float) G.retryCount/Float.parseFloat(spend.getNeedPoint())) * 100;
                    // Width 0 with height -1 (MATCH_PARENT) lets the weight alone decide each
                    // part's share of the row.
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, -1, res);
                    LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, -1, 100 - res);
                    holder.binding.viewPercent.setLayoutParams(param);
                    ((View) holder.binding.viewEmpty).setLayoutParams(param2);
                    ErrorUtils.show((TextView) holder.binding.txtPercent);
                    ((TextView) holder.binding.txtPercent).setText(((int)res) + "%");
                }
            }
            // A missing or empty caption hides the view; otherwise the caption text is set.
            if (spend.getCaption() == null || spend.getCaption().isEmpty()) {
                TextView it = holder.binding.txtCaption;
                Intrinsics.checkNotNullExpressionValue(it, "binding.txtCaption");
                // 8 is View.GONE, so the hidden caption also takes no layout space.
                it.setVisibility(8);
            } else {
                holder.binding.txtCaption.setText(spend.getCaption());
            }
        }
    }
}
