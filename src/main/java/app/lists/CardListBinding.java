package app.lists;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** The staking earns tab's binding as StakeEarnsFragment builds it; see cards.CardListBinding. */
public final class CardListBinding extends app.ui.cards.CardListBinding {
    public CardListBinding(CoordinatorLayout rootView, ImageView btnFilter, ViewBinding notFound,
                           SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, int kind) {
        super(rootView, btnFilter, notFound, refreshLayout, recyclerView, kind);
    }
}
