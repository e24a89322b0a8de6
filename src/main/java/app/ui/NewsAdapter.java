/*
 * Shows news titles in a RecyclerView that scrolls as if endless. The adapter reports
 * Integer.MAX_VALUE rows and maps each position back onto the submitted list modulo itemSize.
 * Diffing is delegated to ListAdapter, and each holder gets its click handler, built from the
 * adapter and the holder, once when it is created.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.News;
import com.app.syrolia.R;

import bindings.ItemBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class NewsAdapter extends ListAdapter<News, NewsAdapter.NewsViewHolder> {
    /**
     * Count of real items used for wrapping. It must not exceed the submitted list's size, or
     * getItem fails for higher positions, and zero skips binding entirely.
     */
    public final int itemSize;
    public final NewsSelectionListener listener;

    public final class NewsViewHolder extends RecyclerView.ViewHolder {
        public final ItemBinding binding;

        public NewsViewHolder(ItemBinding binding) {
            super((ConstraintLayout) binding.root);
            this.binding = binding;
            ((ConstraintLayout) binding.root).setOnClickListener(new NewsItemClickListener(NewsAdapter.this, this, 0));
        }
    }

    public NewsAdapter(int itemSize, NewsSelectionListener listener) {
        super(new DiffCallback(0));
        this.itemSize = itemSize;
        this.listener = listener;
    }

    @Override
    public News getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public int getItemCount() {
        // Reporting MAX_VALUE rows lets scrolling continue far past the last real item, and
        // binding wraps each position back into the data.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(NewsViewHolder newsViewHolder, int position) {
        Intrinsics.checkNotNullParameter(newsViewHolder, "holder");
        // the list repeats endlessly, so positions wrap around the real item count
        if (this.itemSize > 0) {
            // Example: with itemSize 3, position 7 binds item 7 % 3 = 1, the second title, while
            // positions 0, 3 and 6 all show the first.
            Object item = getItem(position % this.itemSize);
            Intrinsics.checkNotNullExpressionValue(item, "getItem(position % itemSize)");
            ((TextView) newsViewHolder.binding.content).setText(((News) item).getTitle());
        }
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false);
        int titleId = R.id.txtTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle);
        // findChildViewById returns null when item_news lacks txtTitle, and that case becomes an
        // exception naming the missing id.
        if (textView != null) {
            return new NewsViewHolder(new ItemBinding((ConstraintLayout) inflate, textView));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(titleId)));
    }
}
