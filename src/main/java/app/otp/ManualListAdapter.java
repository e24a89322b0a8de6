/*
 * Shows a list of Manual items, each as an item_manual row whose image Glide loads from the item's
 * id. ListAdapter diffs submitted lists with ItemDiffCallback(10). Each row's click goes to a
 * ClickDispatcher built with the adapter, the row's holder and the constant 13. The constructor's
 * callback is held in onManualActionListener.
 */
package app.otp;

import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.R;
import com.app.syrolia.otp.Manual;
import com.bumptech.glide.Glide;

import app.ui.ClickDispatcher;
import app.ui.ItemDiffCallback;
import android.view.LayoutInflater;

public final class ManualListAdapter extends ListAdapter<Manual, RecyclerView.ViewHolder> {
    public final ManualSelectionCallback onManualActionListener;

    /**
     * An inner, not static, class, so each holder reaches its adapter through
     * ManualListAdapter.this when it wires the click.
     */
    public final class ManualViewHolder extends RecyclerView.ViewHolder {
        /** Read once by the merged click group (an R8 class-init read); no meaning of its own. */
        public static final int defaultViewType = 0;
        public static final int DEFAULT_VALUE = 0;
        public final ManualPageBinding binding;
        /**
         * The listener is attached once, when the holder is built, so rebinding a recycled row to
         * another item adds no new listener.
         */
        public ManualViewHolder(final ManualPageBinding binding) {
            super((ConstraintLayout) binding.rootView);
            this.binding = binding;

            ((ConstraintLayout) binding.rootView).setOnClickListener(
               new ClickDispatcher(
                  ManualListAdapter.this, 
                  ManualListAdapter.ManualViewHolder.this, 
                  13));
        }
    }

    public ManualListAdapter(final ManualSelectionCallback setOnManualActionListener) {
        super(new ItemDiffCallback(10));
        this.onManualActionListener = setOnManualActionListener;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final ManualViewHolder manualViewHolder = (ManualViewHolder)viewHolder;
        final Object item = this.getItem(n);
        final Manual manual = (Manual)item;
        // Glide.with on the row view ties the request to that view's lifecycle, and
        // into(imgManual) replaces any earlier load on the recycled image view.
        Glide.with((ConstraintLayout)manualViewHolder.binding.rootView).load(manual.getId()).into((ImageView)manualViewHolder.binding.imgManual);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so that the row's layout params resolve.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_manual, viewGroup, false);
        final ImageView imageView = (ImageView)ViewBindings.findChildViewById(inflate, R.id.imgManual);
        if (imageView != null) {
            return new ManualViewHolder(new ManualPageBinding((ConstraintLayout)inflate, imageView, 2));
        }
        // Thrown when the inflated item_manual has no imgManual child, with the missing id's
        // resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.imgManual)));
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Manual getItem(int position) {
        return super.getItem(position);
    }
}
