package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.app.syrolia.R;

/** Views of the popular-coins screen (layout fragment_popular_coins), bound by hand. */
public final class CurrencyListBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /** The title and the list, shown together only when there are popular coins. */
    public final Group groupPopular;
    public final RecyclerView popularList;
    public final ProgressBar progressPopular;

    private CurrencyListBinding(ConstraintLayout rootView, Group groupPopular, RecyclerView popularList, ProgressBar progressPopular) {
        this.rootView = rootView;
        this.groupPopular = groupPopular;
        this.popularList = popularList;
        this.progressPopular = progressPopular;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CurrencyListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_popular_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CurrencyListBinding bind(View root) {
        return new CurrencyListBinding((ConstraintLayout) root, root.findViewById(R.id.groupPopular),
                root.findViewById(R.id.popularList), root.findViewById(R.id.progressPopular));
    }
}
