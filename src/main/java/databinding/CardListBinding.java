package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** Views of the card list (layout fragment_card), bound by hand in CardListFragment.onViewCreated. */
public final class CardListBinding implements ViewBinding {
    public final SwipeRefreshLayout rootView;
    public final ImageView imgEmptyList;
    public final RecyclerView rvCard;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView txtEmptyList;

    public CardListBinding(SwipeRefreshLayout rootView, ImageView imgEmptyList, RecyclerView rvCard, SwipeRefreshLayout swipeRefresh, TextView txtEmptyList, int variant) {
        this.rootView = rootView;
        this.imgEmptyList = imgEmptyList;
        this.rvCard = rvCard;
        this.swipeRefresh = swipeRefresh;
        this.txtEmptyList = txtEmptyList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
