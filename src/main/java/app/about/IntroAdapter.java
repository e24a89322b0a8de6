/*
 * Shows Intro items in a RecyclerView through ListAdapter, which diffs each submitted list with
 * AlertTypeDiffCallback. Each row is inflated from item_intro and checked for its three required
 * child views before a binding is made. Binding fills the title and content text and loads the
 * image with Glide. Row clicks go to a ClickDispatcher2 that is given the adapter and the holder.
 */
package app.about;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.databinding.ItemIntroBinding;
import android.view.LayoutInflater;
import androidx.viewbinding.ViewBindings;
import com.app.syrolia.R;
import com.app.syrolia.support.Intro;
import com.bumptech.glide.Glide;
import app.ui.AlertTypeDiffCallback;
import app.ui.ClickDispatcher2;

public final class IntroAdapter extends ListAdapter<Intro, IntroAdapter.IntroViewHolder> {

    /**
     * Receiver for selected Intro items, kept for the adapter's lifetime.
     */
    public final IntroActionListener actionListener;

    public IntroAdapter(IntroActionListener setOnIntroActionListener) {
        super(new AlertTypeDiffCallback(10));
        actionListener = setOnIntroActionListener;
    }

    // submitList under the name IntroFragment gives it
    public final void addItems(java.util.List<Intro> items) {
        submitList(items);
    }

    @Override
    public IntroViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_intro, parent, false);
        // missingId always names the view being checked, so the exception reports the first absent
        // one: with imgIntro found but txtContent absent, the message names txtContent.
        int missingId = R.id.imgIntro;
        ImageView imgIntro = (ImageView) ViewBindings.findChildViewById(view, R.id.imgIntro);
        if (imgIntro != null) {
            missingId = R.id.txtContent;
            TextView txtContent = (TextView) ViewBindings.findChildViewById(view, R.id.txtContent);
            if (txtContent != null) {
                missingId = R.id.txtTitle;
                TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, R.id.txtTitle);
                if (txtTitle != null) {
                    ItemIntroBinding binding = ItemIntroBinding.bind(view);
                    return new IntroViewHolder(binding);
                }
            }
        }
        // getResourceName gives the full package:type/name form of the ID.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onBindViewHolder(IntroViewHolder holder, int position) {
        Intro intro = getItem(position);
        ((TextView) holder.binding.txtTitle).setText(intro.getTitle());
        ((TextView) holder.binding.txtContent).setText(intro.getContent());
        // Glide.with(view) scopes the load to the view's host, and loading into the same ImageView
        // again cancels its earlier request.
        Glide.with(holder.binding.getRoot())
                .load(intro.getImage())
                .into((ImageView) holder.binding.imgIntro);
    }

    public final class IntroViewHolder extends RecyclerView.ViewHolder {

        public static final int TYPE_ITEM = 0;
        public final ItemIntroBinding binding;

        public IntroViewHolder(ItemIntroBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once when the holder is made, not on each bind.
            this.binding.getRoot().setOnClickListener(new ClickDispatcher2(IntroAdapter.this, this, 8));
        }
    }

    // The item at a position, public for the merged click groups that read it
    @Override
    public Intro getItem(int position) {
        return super.getItem(position);
    }
}
