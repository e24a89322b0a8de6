package bindings;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

// The views of item_news (a home news ticker row, app.ui.NewsAdapter): the row and its title.
public final class ItemBinding {
    public final ConstraintLayout root;
    public final TextView content;

    public ItemBinding(ConstraintLayout root, TextView content) {
        this.root = root;
        this.content = content;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
