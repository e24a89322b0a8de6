package app.ui.binding;

import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;
import android.widget.ImageView;
import com.airbnb.lottie.LottieAnimationView;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import databinding.ClubBinding;

/** Binding of fragment_club, in the shape ClubFragment builds it: the views it keeps, the root being the swipe layout. Its superclass ClubBinding gives some of them the names the wheel's image listeners use. */
public final class FragmentClubBinding extends ClubBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final Button btnAddLotteryChance;

    @NonNull
    public final Button btnAddLuckyWheelChance;

    @NonNull
    public final Button btnApplyChance;

    @NonNull
    public final Button btnApplyWheelChance;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final Button btnCancelChance;

    @NonNull
    public final Button btnCancelWheelChance;

    @NonNull
    public final ImageView btnDecChance;

    @NonNull
    public final ImageView btnDecWheelChance;

    @NonNull
    public final ImageView btnIncChance;

    @NonNull
    public final ImageView btnIncWheelChance;

    @NonNull
    public final ImageView btnInfo;

    @NonNull
    public final ImageView imgClub;

    @NonNull
    public final ImageView imgClubGroup;

    @NonNull
    public final ImageView light;

    @NonNull
    public final ConstraintLayout lottery;

    @NonNull
    public final TextView lotteryChance;

    @NonNull
    public final EditText lotteryChanceEditor;

    @NonNull
    public final TextView lotteryChancePoint;

    @NonNull
    public final LottieAnimationView lotteryIcon;

    @NonNull
    public final TextView lotteryMaxChance;

    @NonNull
    public final TextView lotterySeeMore;

    @NonNull
    public final TextView lotteryTitle;

    @NonNull
    public final ConstraintLayout luckyWheel;

    @NonNull
    public final TextView luckyWheelChance;

    @NonNull
    public final TextView luckyWheelTitle;

    @NonNull
    public final ImageView nextWheel;

    @NonNull
    public final TextView point;

    @NonNull
    public final ImageView pointer;

    @NonNull
    public final ImageView prevWheel;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvGain;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final ShimmerFrameLayout shimmerViewContainerSpend;

    @NonNull
    public final ImageView spinButton;

    @NonNull
    public final ViewPager2 viewPagerSliderSpend;

    @NonNull
    public final ImageView wheel;

    @NonNull
    public final ImageView wheel2;

    @NonNull
    public final EditText wheelChanceEditor;

    @NonNull
    public final ImageView wheelbase;

    public FragmentClubBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnAddLotteryChance, @NonNull Button btnAddLuckyWheelChance, @NonNull Button btnApplyChance, @NonNull Button btnApplyWheelChance, @NonNull ImageView btnBack, @NonNull Button btnCancelChance, @NonNull Button btnCancelWheelChance, @NonNull ImageView btnDecChance, @NonNull ImageView btnDecWheelChance, @NonNull ImageView btnIncChance, @NonNull ImageView btnIncWheelChance, @NonNull ImageView btnInfo, @NonNull ImageView imgClub, @NonNull ImageView imgClubGroup, @NonNull ImageView light, @NonNull ConstraintLayout lottery, @NonNull TextView lotteryChance, @NonNull EditText lotteryChanceEditor, @NonNull TextView lotteryChancePoint, @NonNull LottieAnimationView lotteryIcon, @NonNull TextView lotteryMaxChance, @NonNull TextView lotterySeeMore, @NonNull TextView lotteryTitle, @NonNull ConstraintLayout luckyWheel, @NonNull TextView luckyWheelChance, @NonNull TextView luckyWheelTitle, @NonNull ImageView nextWheel, @NonNull TextView point, @NonNull ImageView pointer, @NonNull ImageView prevWheel, @NonNull SwipeRefreshLayout refreshLayout, @NonNull RecyclerView rvGain, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ShimmerFrameLayout shimmerViewContainerSpend, @NonNull ImageView spinButton, @NonNull ViewPager2 viewPagerSliderSpend, @NonNull ImageView wheel, @NonNull ImageView wheel2, @NonNull EditText wheelChanceEditor, @NonNull ImageView wheelbase) {
        super(rootView, light, wheel, wheel2, spinButton);
        this.rootView = rootView;
        this.btnAddLotteryChance = btnAddLotteryChance;
        this.btnAddLuckyWheelChance = btnAddLuckyWheelChance;
        this.btnApplyChance = btnApplyChance;
        this.btnApplyWheelChance = btnApplyWheelChance;
        this.btnBack = btnBack;
        this.btnCancelChance = btnCancelChance;
        this.btnCancelWheelChance = btnCancelWheelChance;
        this.btnDecChance = btnDecChance;
        this.btnDecWheelChance = btnDecWheelChance;
        this.btnIncChance = btnIncChance;
        this.btnIncWheelChance = btnIncWheelChance;
        this.btnInfo = btnInfo;
        this.imgClub = imgClub;
        this.imgClubGroup = imgClubGroup;
        this.light = light;
        this.lottery = lottery;
        this.lotteryChance = lotteryChance;
        this.lotteryChanceEditor = lotteryChanceEditor;
        this.lotteryChancePoint = lotteryChancePoint;
        this.lotteryIcon = lotteryIcon;
        this.lotteryMaxChance = lotteryMaxChance;
        this.lotterySeeMore = lotterySeeMore;
        this.lotteryTitle = lotteryTitle;
        this.luckyWheel = luckyWheel;
        this.luckyWheelChance = luckyWheelChance;
        this.luckyWheelTitle = luckyWheelTitle;
        this.nextWheel = nextWheel;
        this.point = point;
        this.pointer = pointer;
        this.prevWheel = prevWheel;
        this.refreshLayout = refreshLayout;
        this.rvGain = rvGain;
        this.shimmerViewContainer = shimmerViewContainer;
        this.shimmerViewContainerSpend = shimmerViewContainerSpend;
        this.spinButton = spinButton;
        this.viewPagerSliderSpend = viewPagerSliderSpend;
        this.wheel = wheel;
        this.wheel2 = wheel2;
        this.wheelChanceEditor = wheelChanceEditor;
        this.wheelbase = wheelbase;
    }

    @NonNull
    @Override
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
