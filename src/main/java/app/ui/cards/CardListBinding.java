package app.ui.cards;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** The staking earns tab's binding under the name ResultObserver gives it; see cards.CardListBinding. */
public class CardListBinding extends cards.CardListBinding {
    public CardListBinding(CoordinatorLayout rootView, ImageView btnFilter, ViewBinding notFound,
                           SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, int kind) {
        super(rootView, btnFilter, notFound, refreshLayout, recyclerView, kind);
    }
}
