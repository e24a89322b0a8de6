/*
 * RecyclerView adapter for an endlessly repeating slider of Slider items. It reports
 * Integer.MAX_VALUE items and maps each adapter position back onto the submitted list with
 * position % itemSize, so the first itemSize entries repeat in order. Each holder wraps an
 * item_slider card showing an image loaded through Glide and an optional title, and the card's
 * click listener is built from this adapter and the holder.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import app.images.ImageOptions;
import kotlin.text.StringsKt;
import app.viewbinding.GenericBinding;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;
import com.app.syrolia.Slider;

public final class SliderAdapter extends ListAdapter {

    /**
     * The number of distinct slides to cycle through; the submitted list must hold at least this
     * many items, because ListAdapter.getItem indexes the list directly.
     */
    public final int itemSize;
    public final SliderCallback clickListener;

    public SliderAdapter(int itemSize, SliderCallback clickListener) {
        super(new DiffCallback(1));
        this.itemSize = itemSize;
        this.clickListener = clickListener;
    }

    @Override
    public Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final int getItemCount() {
        // This is the key to infinite scrolling
        return Integer.MAX_VALUE;
    }

    @Override
    public final SliderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // As in the other bindings, id tracks the lookup in progress, so the thrown message names
        // the missing child.
        View view = InflateHelper.inflate(parent, "parent", R.layout.item_slider, parent, false);
        int id = R.id.imgItemSlider;
        ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.imgItemSlider);
        if (image != null) {
            id = R.id.txtTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
            if (title != null) {
                GenericBinding bindings = new GenericBinding((CardView) view, image, title, 4);
                return new SliderViewHolder(bindings);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SliderViewHolder sliderHolder = (SliderViewHolder) holder;
        Intrinsics.checkNotNullParameter(sliderHolder, "holder");
        // With itemSize 0 or less, nothing is bound and the holder keeps its previous content,
        // which also avoids a modulo by zero.
        if (itemSize > 0) {
            // Folds the virtual position into the list: position 7 with itemSize 3 gives index 1,
            // the second slide.
            int actualPosition = position % itemSize;
            Object found = getItem(actualPosition);
            Intrinsics.checkNotNullExpressionValue(found, "getItem(position % itemSize)");
            Slider item = (Slider) found;

            // Load the slide image
            String image = item.getImage();
            // The URL is trimmed of surrounding whitespace before loading; a null image is passed
            // to Glide as null.
            com.bumptech.glide.Glide.with(((CardView) sliderHolder.binding.root).getContext())
                    .load(image != null ? StringsKt.trim(image).toString() : null)
                    .apply(ImageOptions.standard())
                    .into((ImageView) sliderHolder.binding.image);

            // Set title
            String title = item.getTitle();
            TextView titleView = (TextView) sliderHolder.binding.title;
            // Null or empty titles hide the text view with GONE so it takes no space; the else
            // branch must set VISIBLE again because holders are recycled.
            if (title == null || title.length() == 0) {
                Intrinsics.checkNotNullExpressionValue(titleView, "binding.txtTitle");
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(item.getTitle());
            }
        }
    }

    public final class SliderViewHolder extends RecyclerView.ViewHolder {

        /**
         * A constant view type of 0, so every row uses the same layout.
         */
        public static final int ITEM_TYPE = 0;
        public static final int viewType = ITEM_TYPE;
        public final GenericBinding binding;

        /**
         * The card's click listener is set once, when the holder is created, not on each bind;
         * MultiClickListener receives the adapter, this holder and the constant 1.
         */
        public SliderViewHolder(GenericBinding binding) {
            super((CardView) binding.root);
            this.binding = binding;

            ((CardView) binding.root).setOnClickListener(new MultiClickListener(SliderAdapter.this, this, 1));
        }
    }

}
