package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.app.syrolia.databinding.EmptyStateBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding shared, as the app's build merged it, by two layouts: item_club_spend (a reward of the club's spend
 * pager, built by SpendAdapter) and fragment_staking (the staking plans, built by StakingFragment). The fields
 * of the layout it does not hold are null.
 */
public final class SpendItemBinding implements ViewBinding {
    @NonNull
    public final View root;

    // item_club_spend
    public final Button btnSubscribe;
    public final ImageView imgFinish;
    public final ImageView icon;
    public final ImageView imgSpend;
    public final LinearLayout linearLayoutPercent;
    public final ImageView pointIcon;
    public final TextView txtCaption;
    public final TextView txtDescription;
    public final TextView txtFinish;
    public final TextView txtPercent;
    public final TextView txtneedPoint;
    public final View viewEmpty;
    public final View viewPercent;
    public final View viewZero;

    // fragment_staking
    public final AppBarLayout appBar;
    public final TextView justMyAssetButton;
    public final TextView toggleEnableButton;
    public final ConstraintLayout constraintLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final Group groupBalance;
    public final ImageView imgCoin;
    public final EmptyStateBinding notFound;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final ShimmerFrameLayout shimmer;
    public final TextView textView106;
    public final Toolbar toolbar;

    public SpendItemBinding(@NonNull CardView root, @NonNull Button btnSubscribe, @NonNull ImageView clock, @NonNull ImageView icon, @NonNull ImageView imgItemSlider, @NonNull LinearLayout linearLayoutPercent, @NonNull ImageView pointIcon, @NonNull TextView txtCaption, @NonNull TextView txtDescription, @NonNull TextView txtFinish, @NonNull TextView txtPercent, @NonNull TextView txtneedPoint, @NonNull View viewEmpty, @NonNull View viewPercent, @NonNull View viewZero) {
        this.root = root;
        this.btnSubscribe = btnSubscribe;
        this.imgFinish = clock;
        this.icon = icon;
        this.imgSpend = imgItemSlider;
        this.linearLayoutPercent = linearLayoutPercent;
        this.pointIcon = pointIcon;
        this.txtCaption = txtCaption;
        this.txtDescription = txtDescription;
        this.txtFinish = txtFinish;
        this.txtPercent = txtPercent;
        this.txtneedPoint = txtneedPoint;
        this.viewEmpty = viewEmpty;
        this.viewPercent = viewPercent;
        this.viewZero = viewZero;
        this.appBar = null;
        this.justMyAssetButton = null;
        this.toggleEnableButton = null;
        this.constraintLayout = null;
        this.coordinatorLayout = null;
        this.groupBalance = null;
        this.imgCoin = null;
        this.notFound = null;
        this.swipeRefresh = null;
        this.recyclerView = null;
        this.searchView = null;
        this.shimmer = null;
        this.textView106 = null;
        this.toolbar = null;
    }

    public SpendItemBinding(@NonNull SwipeRefreshLayout root, @NonNull AppBarLayout appBar, @NonNull TextView btnJustMyAsset, @NonNull TextView btnToggleEnableProduct, @NonNull ConstraintLayout constraintLayout, @NonNull CoordinatorLayout coordinatorLayout, @NonNull Group groupBalance, @NonNull ImageView imgCoin, @NonNull EmptyStateBinding notFound, @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rvStaking, @NonNull SearchView searchView, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textView106, @NonNull Toolbar toolbar) {
        this.root = root;
        this.btnSubscribe = null;
        this.imgFinish = null;
        this.icon = null;
        this.imgSpend = null;
        this.linearLayoutPercent = null;
        this.pointIcon = null;
        this.txtCaption = null;
        this.txtDescription = null;
        this.txtFinish = null;
        this.txtPercent = null;
        this.txtneedPoint = null;
        this.viewEmpty = null;
        this.viewPercent = null;
        this.viewZero = null;
        this.appBar = appBar;
        this.justMyAssetButton = btnJustMyAsset;
        this.toggleEnableButton = btnToggleEnableProduct;
        this.constraintLayout = constraintLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.groupBalance = groupBalance;
        this.imgCoin = imgCoin;
        this.notFound = notFound;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = rvStaking;
        this.searchView = searchView;
        this.shimmer = shimmerViewContainer;
        this.textView106 = textView106;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }
}
