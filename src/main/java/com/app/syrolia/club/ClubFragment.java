/*
 * Runs the loyalty club screen: it binds the layout by hand, keeps two wheel images turning while
 * idle, and sends every button press through one click handler. That handler opens the lucky wheel
 * and lottery chance editors, the confirm dialogs and the wheel paging. ClubViewModel holds the
 * shared state: the wheel list and index, timers, the spin outcome and the LiveData streams that
 * the observers registered in onViewCreated react to. A spin needs the outcome in currentWheel
 * before spinWheel runs, because the target angles come from it. When the spin animation ends, the
 * fragment shows the result message and resets the shared state.
 */
package com.app.syrolia.club;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.fragment.FragmentKt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.util.G;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import actions.EditorActionListener;

import app.staking.ui.ClubGainAdapter;
import app.staking.ui.ClubGainCallback;


import callbacks.FragmentCallback;

import app.club.ClubBaseFragment;
import app.club.ClubCounterTask;
import components.ClubEventObserver;
import app.club.ClubInfoSheet;
import components.ClubRefreshListener;
import components.ClubSpendItemListener;
import app.club.ClubStateObserver;
import components.ClubTouchListener;
import app.club.ClubWebFragment;
import app.club.QuartEaseOutInterpolator;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.Unit;
import app.ui.binding.FragmentClubBinding;

import app.di.ErrorUtils;


import kotlin.jvm.functions.Function0;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.app.syrolia.databinding.EmptyStateBinding;

import kotlin.text.StringsKt;

import app.ui.ClubSpendCallback;
import app.ui.ConfirmDialog;
import app.ui.Stoppable;
import com.bumptech.glide.RequestManager;
import app.ui.ObserverDispatcher2;
import app.ui.ResultObserver2;
import app.ui.SpendAdapter;

import androidx.viewbinding.ViewBindings;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;
import java.util.Timer;

/**
 * Screen fragment that serves both as the callback target for the gain and spend adapters and as
 * the single click listener for every button it binds. The fields keep spin state between calls to
 * spinWheel and its animation listener: startAngle and multipleAngle carry the last resting
 * angles, and isAnimating, isPaused and spinRequested gate new input.
 */
public final class ClubFragment extends ClubBaseFragment implements ClubSpendCallback, ClubGainCallback, View.OnClickListener {
    public static final int INITIAL_POSITION = 0;
    /**
     * Set only in onViewCreated once every required view is found, so code that runs before that
     * point sees it as null.
     */
    public FragmentClubBinding binding;
    /**
     * Lazily resolves ClubViewModel the first time getViewModel is called, using the suppliers
     * built in the constructor.
     */
    public final ViewModelLazy viewModelHolder;
    public boolean spinRequested;
    /**
     * Resting angle of the main wheel after the last spin, kept modulo 360; the idle rotation and
     * the next spin both start from it.
     */
    public float startAngle;
    public SpendAdapter spendAdapter;
    public boolean showingPoints;
    public Integer maxChance;
    /**
     * Resting angle of the overlay wheel after the last spin, kept modulo 360 like startAngle.
     */
    public float multipleAngle;
    /**
     * True from the moment a spin animation is started until its onAnimationEnd runs; it blocks a
     * second spin and wheel paging.
     */
    public boolean isAnimating;
    public ClubGainAdapter listAdapter;
    public ViewPager2.OnPageChangeCallback pageChangeListener;
    public RotateAnimation spinAnimation;
    public boolean isPaused;
    /**
     * Spin outcome (target angles, status and message) that spinWheel reads. onAnimationEnd clears
     * it after showing the message.
     */
    public WheelChance currentWheel;

    /**
     * Passes the layout id to the base fragment, so the framework inflates the view that
     * onViewCreated later binds.
     */
    public ClubFragment() {
        super(R.layout.fragment_club);
        ClubFragmentOwnerSupplier clubFragmentOwnerSupplier = new ClubFragmentOwnerSupplier(this);
        // The owner supplier chain is wrapped in an unsynchronised lazy (mode NONE), so the first
        // access is expected on the main thread only.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ClubViewModelOwnerSupplier(clubFragmentOwnerSupplier));
        // Builds the view model lazy from store, creation-extras and factory suppliers that all
        // share ownerLazy, so they resolve against the same owner.
        this.viewModelHolder = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ClubViewModel.class),
                new ClubViewModelStoreSupplier(ownerLazy), new ClubCreationExtrasSupplier(ownerLazy),
                new ClubViewModelFactorySupplier(this, ownerLazy));
        // Starts at zero so the lottery limit check and cost arithmetic in onClick have a non-null
        // value to unbox.
        this.maxChance = 0;
    }

    /**
     * Each call returns the same cached ClubViewModel instance held by viewModelHolder.
     */
    public final ClubViewModel getViewModel() {
        return (ClubViewModel) this.viewModelHolder.getValue();
    }

    /**
     * Builds FragmentClubBinding by hand, starts the idle wheel rotations and the refresh timer,
     * and registers listeners and LiveData observers. The observers are tied to the view
     * lifecycle. missingId always holds the id of the view currently being checked, so a break out
     * of the labelled block reports exactly the view that was not found.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int missingId;
        // Every required child view is looked up; the first one that is missing is reported below.
        lookup: {
            missingId = R.id.Title;
            if (ViewBindings.findChildViewById(view, R.id.Title) == null) break lookup;
            missingId = R.id.appbar;
            if (ViewBindings.findChildViewById(view, R.id.appbar) == null) break lookup;
            missingId = R.id.btnAddLotteryChance;
            Button btnAddLotteryChance = (Button) ViewBindings.findChildViewById(view, R.id.btnAddLotteryChance);
            if (btnAddLotteryChance == null) break lookup;
            missingId = R.id.btnAddLuckyWheelChance;
            Button btnAddLuckyWheelChance = (Button) ViewBindings.findChildViewById(view, R.id.btnAddLuckyWheelChance);
            if (btnAddLuckyWheelChance == null) break lookup;
            missingId = R.id.btnApplyChance;
            Button btnApplyChance = (Button) ViewBindings.findChildViewById(view, R.id.btnApplyChance);
            if (btnApplyChance == null) break lookup;
            missingId = R.id.btnApplyWheelChance;
            Button btnApplyWheelChance = (Button) ViewBindings.findChildViewById(view, R.id.btnApplyWheelChance);
            if (btnApplyWheelChance == null) break lookup;
            missingId = R.id.btnBack;
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(view, R.id.btnBack);
            if (btnBack == null) break lookup;
            missingId = R.id.btnCancelChance;
            Button btnCancelChance = (Button) ViewBindings.findChildViewById(view, R.id.btnCancelChance);
            if (btnCancelChance == null) break lookup;
            missingId = R.id.btnCancelWheelChance;
            Button btnCancelWheelChance = (Button) ViewBindings.findChildViewById(view, R.id.btnCancelWheelChance);
            if (btnCancelWheelChance == null) break lookup;
            missingId = R.id.btnDecChance;
            ImageView btnDecChance = (ImageView) ViewBindings.findChildViewById(view, R.id.btnDecChance);
            if (btnDecChance == null) break lookup;
            missingId = R.id.btnDecWheelChance;
            ImageView btnDecWheelChance = (ImageView) ViewBindings.findChildViewById(view, R.id.btnDecWheelChance);
            if (btnDecWheelChance == null) break lookup;
            missingId = R.id.btnIncChance;
            ImageView btnIncChance = (ImageView) ViewBindings.findChildViewById(view, R.id.btnIncChance);
            if (btnIncChance == null) break lookup;
            missingId = R.id.btnIncWheelChance;
            ImageView btnIncWheelChance = (ImageView) ViewBindings.findChildViewById(view, R.id.btnIncWheelChance);
            if (btnIncWheelChance == null) break lookup;
            missingId = R.id.btnInfo;
            ImageView btnInfo = (ImageView) ViewBindings.findChildViewById(view, R.id.btnInfo);
            if (btnInfo == null) break lookup;
            missingId = R.id.clubGainDesc;
            if (ViewBindings.findChildViewById(view, R.id.clubGainDesc) == null) break lookup;
            missingId = R.id.clubGainTitle;
            if (ViewBindings.findChildViewById(view, R.id.clubGainTitle) == null) break lookup;
            missingId = R.id.clubSpendDesc;
            if (ViewBindings.findChildViewById(view, R.id.clubSpendDesc) == null) break lookup;
            missingId = R.id.clubSpendTitle;
            if (ViewBindings.findChildViewById(view, R.id.clubSpendTitle) == null) break lookup;
            missingId = R.id.constraintLayout11;
            if (ViewBindings.findChildViewById(view, R.id.constraintLayout11) == null) break lookup;
            missingId = R.id.constraintLayout9;
            if (ViewBindings.findChildViewById(view, R.id.constraintLayout9) == null) break lookup;
            missingId = R.id.coordinatorLayout;
            if (ViewBindings.findChildViewById(view, R.id.coordinatorLayout) == null) break lookup;
            missingId = R.id.frameLayoutSpend;
            if (ViewBindings.findChildViewById(view, R.id.frameLayoutSpend) == null) break lookup;
            missingId = R.id.imgClub;
            ImageView imgClub = (ImageView) ViewBindings.findChildViewById(view, R.id.imgClub);
            if (imgClub == null) break lookup;
            missingId = R.id.imgClubGroup;
            ImageView imgClubGroup = (ImageView) ViewBindings.findChildViewById(view, R.id.imgClubGroup);
            if (imgClubGroup == null) break lookup;
            missingId = R.id.light;
            ImageView light = (ImageView) ViewBindings.findChildViewById(view, R.id.light);
            if (light == null) break lookup;
            missingId = R.id.lottery;
            ConstraintLayout lottery = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lottery);
            if (lottery == null) break lookup;
            missingId = R.id.lotteryChance;
            TextView lotteryChance = (TextView) ViewBindings.findChildViewById(view, R.id.lotteryChance);
            if (lotteryChance == null) break lookup;
            missingId = R.id.lotteryChanceEditor;
            EditText lotteryChanceEditor = (EditText) ViewBindings.findChildViewById(view, R.id.lotteryChanceEditor);
            if (lotteryChanceEditor == null) break lookup;
            missingId = R.id.lotteryChancePoint;
            TextView lotteryChancePoint = (TextView) ViewBindings.findChildViewById(view, R.id.lotteryChancePoint);
            if (lotteryChancePoint == null) break lookup;
            missingId = R.id.lotteryIcon;
            LottieAnimationView lotteryIcon = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.lotteryIcon);
            if (lotteryIcon == null) break lookup;
            missingId = R.id.lotteryMaxChance;
            TextView lotteryMaxChance = (TextView) ViewBindings.findChildViewById(view, R.id.lotteryMaxChance);
            if (lotteryMaxChance == null) break lookup;
            missingId = R.id.lotterySeeMore;
            TextView lotterySeeMore = (TextView) ViewBindings.findChildViewById(view, R.id.lotterySeeMore);
            if (lotterySeeMore == null) break lookup;
            missingId = R.id.lotteryTitle;
            TextView lotteryTitle = (TextView) ViewBindings.findChildViewById(view, R.id.lotteryTitle);
            if (lotteryTitle == null) break lookup;
            missingId = R.id.lucky_wheel;
            ConstraintLayout luckyWheel = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.lucky_wheel);
            if (luckyWheel == null) break lookup;
            missingId = R.id.luckyWheelChance;
            TextView luckyWheelChance = (TextView) ViewBindings.findChildViewById(view, R.id.luckyWheelChance);
            if (luckyWheelChance == null) break lookup;
            missingId = R.id.luckyWheelTitle;
            TextView luckyWheelTitle = (TextView) ViewBindings.findChildViewById(view, R.id.luckyWheelTitle);
            if (luckyWheelTitle == null) break lookup;
            missingId = R.id.mainScrollView;
            if (ViewBindings.findChildViewById(view, R.id.mainScrollView) == null) break lookup;
            missingId = R.id.nextWheel;
            ImageView nextWheel = (ImageView) ViewBindings.findChildViewById(view, R.id.nextWheel);
            if (nextWheel == null) break lookup;
            missingId = R.id.notFound;
            View notFound = ViewBindings.findChildViewById(view, R.id.notFound);
            if (notFound == null) break lookup;
            // The empty-state child is bound only to check its structure; the resulting binding is
            // not kept.
            EmptyStateBinding.bind(notFound);
            missingId = R.id.point;
            TextView point = (TextView) ViewBindings.findChildViewById(view, R.id.point);
            if (point == null) break lookup;
            missingId = R.id.pointer;
            ImageView pointer = (ImageView) ViewBindings.findChildViewById(view, R.id.pointer);
            if (pointer == null) break lookup;
            missingId = R.id.prevWheel;
            ImageView prevWheel = (ImageView) ViewBindings.findChildViewById(view, R.id.prevWheel);
            if (prevWheel == null) break lookup;
            // The root view itself is the SwipeRefreshLayout; the cast throws if the layout root
            // is of another type.
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
            missingId = R.id.rvGain;
            RecyclerView rvGain = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvGain);
            if (rvGain == null) break lookup;
            missingId = R.id.scrollView;
            if (ViewBindings.findChildViewById(view, R.id.scrollView) == null) break lookup;
            missingId = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_view_container);
            if (shimmerViewContainer == null) break lookup;
            missingId = R.id.shimmer_view_container_spend;
            ShimmerFrameLayout shimmerViewContainerSpend = (ShimmerFrameLayout) ViewBindings.findChildViewById(view, R.id.shimmer_view_container_spend);
            if (shimmerViewContainerSpend == null) break lookup;
            missingId = R.id.spinButton;
            ImageView spinButton = (ImageView) ViewBindings.findChildViewById(view, R.id.spinButton);
            if (spinButton == null) break lookup;
            missingId = R.id.tabLayoutSliderSpend;
            if (ViewBindings.findChildViewById(view, R.id.tabLayoutSliderSpend) == null) break lookup;
            missingId = R.id.viewPagerSliderSpend;
            ViewPager2 viewPagerSliderSpend = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPagerSliderSpend);
            if (viewPagerSliderSpend == null) break lookup;
            missingId = R.id.wheel;
            ImageView wheel = (ImageView) ViewBindings.findChildViewById(view, R.id.wheel);
            if (wheel == null) break lookup;
            missingId = R.id.wheel2;
            ImageView wheel2 = (ImageView) ViewBindings.findChildViewById(view, R.id.wheel2);
            if (wheel2 == null) break lookup;
            missingId = R.id.wheelChanceEditor;
            EditText wheelChanceEditor = (EditText) ViewBindings.findChildViewById(view, R.id.wheelChanceEditor);
            if (wheelChanceEditor == null) break lookup;
            missingId = R.id.wheelbase;
            ImageView wheelbase = (ImageView) ViewBindings.findChildViewById(view, R.id.wheelbase);
            if (wheelbase == null) break lookup;

            // Reached only when every lookup succeeded. The root is passed twice, once as the
            // binding root and once as the refresh layout.
            this.binding = new FragmentClubBinding(refreshLayout, btnAddLotteryChance, btnAddLuckyWheelChance,
                    btnApplyChance, btnApplyWheelChance, btnBack, btnCancelChance, btnCancelWheelChance,
                    btnDecChance, btnDecWheelChance, btnIncChance, btnIncWheelChance, btnInfo, imgClub,
                    imgClubGroup, light, lottery, lotteryChance, lotteryChanceEditor, lotteryChancePoint,
                    lotteryIcon, lotteryMaxChance, lotterySeeMore, lotteryTitle, luckyWheel, luckyWheelChance,
                    luckyWheelTitle, nextWheel, point, pointer, prevWheel, refreshLayout, rvGain,
                    shimmerViewContainer, shimmerViewContainerSpend, spinButton, viewPagerSliderSpend, wheel,
                    wheel2, wheelChanceEditor, wheelbase);
            // Starts the points label in its short form, which matches showingPoints being false;
            // the toggle in onClick switches between this and the full number.
            point.setText(ErrorUtils.formatShort(G.retryCount.intValue(), 1) + " امتیاز ");

            // Every button routes to this fragment's onClick, which tells them apart by view id.
            this.binding.btnBack.setOnClickListener(this);
            this.binding.lotterySeeMore.setOnClickListener(this);
            this.binding.btnAddLotteryChance.setOnClickListener(this);
            this.binding.btnIncChance.setOnClickListener(this);
            this.binding.btnDecChance.setOnClickListener(this);
            this.binding.btnApplyChance.setOnClickListener(this);
            this.binding.btnCancelChance.setOnClickListener(this);
            this.binding.spinButton.setOnClickListener(this);
            this.binding.btnAddLuckyWheelChance.setOnClickListener(this);
            this.binding.nextWheel.setOnClickListener(this);
            this.binding.prevWheel.setOnClickListener(this);
            this.binding.btnIncWheelChance.setOnClickListener(this);
            this.binding.btnDecWheelChance.setOnClickListener(this);
            this.binding.btnApplyWheelChance.setOnClickListener(this);
            this.binding.btnCancelWheelChance.setOnClickListener(this);

            // The idle rotations use pivot type 1 (relative to self) at 0.5, so both images turn
            // about their own centres, starting from startAngle and going through one full turn.
            Animation wheelRotation = new RotateAnimation(this.startAngle, this.startAngle + 360.0F, 1, 0.5F, 1, 0.5F);
            wheelRotation.setDuration(10000L);
            // A repeat count of -1 repeats without end. The main wheel takes 10 s per turn and the
            // overlay 5 s per turn, so the overlay turns twice as fast until spinWheel replaces
            // both animations.
            wheelRotation.setRepeatCount(-1);
            wheelRotation.setInterpolator(new LinearInterpolator());
            Animation overlayRotation = new RotateAnimation(this.startAngle, this.startAngle + 360.0F, 1, 0.5F, 1, 0.5F);
            overlayRotation.setDuration(5000L);
            overlayRotation.setRepeatCount(-1);
            overlayRotation.setInterpolator(new LinearInterpolator());
            this.binding.wheel.startAnimation(wheelRotation);
            this.binding.wheel2.startAnimation(overlayRotation);

            // Handles the keyboard action on the lottery editor; the second argument picks the
            // listener's behaviour.
            this.binding.lotteryChanceEditor.setOnEditorActionListener(new EditorActionListener(this, 1));

            // The handler runs on the main looper, so the slide runnable it posts can touch views.
            final Handler handler = new Handler(Looper.getMainLooper());
            this.getViewModel().startCountdown();
            final Runnable runnable = new androidx.activity.g_2(this, 7);
            ClubViewModel model = this.getViewModel();
            // The refresh Timer is created lazily and kept on the view model, so it is shared with
            // any later view of this fragment.
            if (model.refreshTimer == null) {
                model.refreshTimer = new Timer();
            }
            Timer counter = model.refreshTimer;
            if (counter != null) {
                // Schedules the counter task right away and then every 500 ms on the Timer's
                // background thread, passing the view model it updates.
                counter.schedule(new ClubCounterTask(model), 0L, 500L);
            }

            // The refresh listener receives this fragment, so a pull-to-refresh can act through
            // it.
            this.binding.refreshLayout.setOnRefreshListener(new ClubRefreshListener(this));

            // Reacts to a slider page change: it records the new position and stops the current
            // auto-slide timer. It then restarts the slide runnable one second later.
            this.pageChangeListener = new ViewPager2.OnPageChangeCallback() {
                @Override
                public final void onPageSelected(int position) {
                    // Publishing the position triggers the pagePosition observer registered below.
                    ClubFragment.this.getViewModel().pagePosition.setValue(position);
                    ClubViewModel viewModel = ClubFragment.this.getViewModel();
                    // Cancel stops future runs, purge drops the cancelled tasks, and clearing the
                    // field lets a new slide timer be created later.
                    Timer slideTimer = viewModel.slideTimer;
                    if (slideTimer != null) {
                        slideTimer.cancel();
                    }
                    Timer timerToPurge = viewModel.slideTimer;
                    if (timerToPurge != null) {
                        timerToPurge.purge();
                    }
                    viewModel.slideTimer = null;
                    // Removing any pending runnable before posting again means quick page changes
                    // leave a single run, 1000 ms after the last change.
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 1000L);
                }
            };

            this.binding.btnInfo.setOnClickListener(this);
            this.binding.imgClubGroup.setOnClickListener(this);
            this.binding.imgClub.setOnClickListener(this);
            this.binding.point.setOnClickListener(this);

            // All observers use the view lifecycle owner, so they detach when the view is
            // destroyed while the view model survives. The index argument picks which case the
            // shared observer class handles.
            this.getViewModel().pagePosition.observe(this.getViewLifecycleOwner(), new ClubStateObserver(this, 0));
            this.getViewModel().countdownStart.observe(this.getViewLifecycleOwner(), new ClubEventObserver(this, 0));
            this.getViewModel().gainResult.observe(this.getViewLifecycleOwner(), new ObserverDispatcher2(this, 7));
            this.getViewModel().inputResult.observe(this.getViewLifecycleOwner(), new ResultObserver2(this, 6));
            this.getViewModel().clubs.observe(this.getViewLifecycleOwner(), new ClubStateObserver(this, 1));
            this.getViewModel().wheelChance.observe(this.getViewLifecycleOwner(), new ClubEventObserver(this, 1));

            // The spin button is driven only through this touch listener, because onClick returns
            // straight away for the spin button id.
            this.binding.spinButton.setOnTouchListener(new ClubTouchListener(this, 0));
            return;
        }
        // Converts the id of the first missing view into its resource name for the exception
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles a tap on a gain item. A gain with a named input validates the field and sends the
     * typed value. A gain without one is dispatched by its button action: "referral", "follow" and
     * "register" open their screens or links, and any other action (including a null button) sends
     * the gain id to the view model.
     */
    @Override
    public void bindClubGain(ClubGain clubGain, TextInputLayout textInputLayout) {
        ClubInput input = clubGain.getInput();
        String name = input != null ? input.getName() : null;
        // A non-empty input name means the item collects text, so the value in textInputLayout is
        // checked before anything is sent.
        if (name != null && name.length() != 0) {
            EditText editText = textInputLayout.getEditText();
            String entered = editText != null ? ErrorUtils.getTextOrNull(editText) : null;
            boolean isEmpty = entered == null || entered.length() == 0;
            // A single-space error is set first, so enabling the error only shows the error state
            // and no visible text.
            textInputLayout.setError(" ");
            // An empty or null entry enables the error and moves focus to the field, then returns
            // without calling the view model.
            if (isEmpty) {
                textInputLayout.setErrorEnabled(true);
                textInputLayout.requestFocus();
                return;
            }

            // Clears the error state once a value is present.
            textInputLayout.setErrorEnabled(false);
            ErrorUtils.getMainActivity(this).hideProgressBar();
            ClubViewModel viewModel = this.getViewModel();
            ClubInput clubInput = clubGain.getInput();
            String inputName = clubInput != null ? clubInput.getName() : null;
            EditText inputEditor = textInputLayout.getEditText();
            // Sends the input's name together with the typed text; the text is read again from the
            // layout's EditText.
            viewModel.sendClubInput(inputName, inputEditor != null ? ErrorUtils.getTextOrNull(inputEditor) : null);
        } else {
            ClubBtn btn = clubGain.getBtn();
            // Objects.equals compares the action with null-safety, so a missing button or action
            // falls through to the final else.
            if (Objects.equals(btn != null ? btn.getAction() : null, "referral")) {
                // Guests are sent to the login screen; signed-in users navigate to the referral
                // destination with an empty argument bundle.
                if (G.isGuest) {
                    ErrorUtils.getMainActivity(this).showLoginScreen();
                } else {
                    Bundle bundle = new Bundle();
                    FragmentKt.findNavController(this).navigate(R.id.action_clubFragment_to_referralFragment, bundle, null);
                }
            } else {
                ClubBtn followBtn = clubGain.getBtn();
                // Follow buttons open their link externally through openLink, which ignores
                // invalid URLs.
                if (Objects.equals(followBtn != null ? followBtn.getAction() : null, "follow")) {
                    this.openLink(clubGain.getBtn().getLink());
                } else {
                    ClubBtn registerBtn = clubGain.getBtn();
                    if (Objects.equals(registerBtn != null ? registerBtn.getAction() : null, "register")) {
                        ErrorUtils.getMainActivity(this).showRegisterScreen();
                    } else {
                        // Default path: the gain is claimed by id through the view model.
                        ErrorUtils.getMainActivity(this).hideProgressBar();
                        this.getViewModel().sendClubGain(clubGain.getId());
                    }
                }
            }
        }
    }

    /**
     * Asks the user to confirm a spend item. The dialog title is built from the item's caption and
     * the description from its required points. The ClubSpendItemListener keeps the selected item,
     * so the confirm action knows which spend to apply.
     */
    @Override
    public void onClubSpendSelected(ClubSpend clubSpend) {
        String title = new StringBuilder().append("آیا ").append(clubSpend.getCaption()).append(" برای شما فعال شود؟ ").toString();
        String description = new StringBuilder().append("امتیاز مورد نیاز: ").append(clubSpend.getNeedPoint()).append(" امتیاز").toString();
        ConfirmDialog confirmDialog = ConfirmDialog.Factory.newInstance(title, "بله", "خیر", description, false, 104);
        confirmDialog.confirmListener = new ClubSpendItemListener(this, clubSpend);
        confirmDialog.show(this.getChildFragmentManager(), "");
    }

    /**
     * Starts a spin toward the outcome stored in currentWheel and runs the main and overlay wheels
     * together. It exits early when the current wheel has no chance left, when the view model's
     * canStop is false, or when a spin is already animating. spinRequested is set before the
     * canStop check, so it stays true after that early exit.
     */
    public final void spinWheel() {
        List<LuckyWheel> wheals = this.getViewModel().getLuckyWheels().getWheals();
        LuckyWheel selectedWheel;
        String chance;
        // Reads the chance of the wheel at the view model's current wheelIndex.
        if (wheals != null && (selectedWheel = wheals.get(this.getViewModel().wheelIndex)) != null) {
            chance = selectedWheel.getChance();
        } else {
            chance = null;
        }
        // A chance count of zero or less stops the spin before any state changes.
        if (Integer.parseInt(chance) <= 0) {
            return;
        }
        // The spin button is hidden as soon as a spin is requested, so repeated presses are not
        // possible while the spin waits or runs.
        ErrorUtils.hideView(this.binding.spinButton);
        this.spinRequested = true;
        Log.d("SPIN_LOG", "canStop:" + this.getViewModel().canStop);
        // The spin waits while canStop is false; the log line before it records that flag.
        if (!this.getViewModel().canStop) {
            return;
        }
        // A spin already in progress is never restarted.
        if (this.isAnimating) {
            return;
        }

        float fullTurn = 360;
        // Normalises startAngle into 0..360: for example, 90 gives (90+360)%360 = 90.
        float currentAngle = (this.startAngle + fullTurn) % fullTurn;
        Animation runningAnimation = this.spinAnimation;
        if (runningAnimation != null) {
            runningAnimation.cancel();
        }
        // 2160 degrees equals six full turns added before the wheel settles on the target.
        float extraTurns = 2160;
        float turnedAngle = currentAngle + extraTurns;
        WheelChance wheelChance = this.currentWheel;
        Float coinAngle = wheelChance != null ? wheelChance.getCoinAngle() : null;
        // targetAngle adds the outcome angle to the turned angle. The sweep below subtracts
        // currentAngle again, so it always equals coinAngle + 2160: coinAngle 45 gives a sweep of
        // 2205 degrees, which ends at 45 modulo 360.
        float targetAngle = coinAngle + turnedAngle;
        // Rotates from 0 about the image centre; this animation replaces the idle rotation on the
        // same view when it is started.
        Animation animation = new RotateAnimation(0.0F, targetAngle - currentAngle, 1, 0.5F, 1, 0.5F);
        // The main wheel runs for 8 s under a quartic ease-out, fast at first and slowing to the
        // stop.
        animation.setDuration(8000L);
        animation.setInterpolator(new QuartEaseOutInterpolator());
        // fillAfter keeps the wheel at its final angle after the animation finishes, instead of
        // jumping back.
        animation.setFillAfter(true);
        Log.d("SPIN_LOG", "curr2:" + this.multipleAngle);

        WheelChance coinChance = this.currentWheel;
        Float newCoinAngle = coinChance != null ? coinChance.getCoinAngle() : null;
        // Records the new resting angle of the main wheel, coinAngle modulo 360 (for example 405
        // gives 45), for the next spin to start from.
        this.startAngle = newCoinAngle % fullTurn;
        WheelChance multipleChance = this.currentWheel;
        Float newMultipleAngle = multipleChance != null ? multipleChance.getMultipleAngle() : null;
        // Updated before the overlay sweep is computed below, so the overlay's starting angle is
        // already the new outcome angle.
        this.multipleAngle = newMultipleAngle % fullTurn;
        WheelChance loggedChance = this.currentWheel;
        Float loggedMultipleAngle = loggedChance != null ? loggedChance.getMultipleAngle() : null;
        Log.d("SPIN_LOG", "multipleAngle:" + loggedMultipleAngle.floatValue());
        Log.d("SPIN_LOG", "curr2:" + this.multipleAngle);

        // The listener is on the main wheel's animation, which is the longer one, so the result
        // appears only after both wheels have stopped.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationEnd(Animation endedAnimation) {
                WheelChance resultChance = ClubFragment.this.currentWheel;
                String msg = resultChance != null ? resultChance.getMsg() : null;
                // The result dialog appears only when the outcome has a non-empty message. Status
                // TRUE shows a success message; any other status, including null, shows an error
                // message.
                if (msg != null && msg.length() != 0) {
                    WheelChance statusChance = ClubFragment.this.currentWheel;
                    if (statusChance != null ? Objects.equals(statusChance.getStatus(), Boolean.TRUE) : false) {
                        MainActivity activity = ErrorUtils.getMainActivity(ClubFragment.this);
                        Text title = new Text("تبریک!");
                        WheelChance messageChance = ClubFragment.this.currentWheel;
                        String message = messageChance != null ? messageChance.getMsg() : null;
                        activity.showSuccessMessage(title, new Text(message));
                    } else {
                        MainActivity activity = ErrorUtils.getMainActivity(ClubFragment.this);
                        WheelChance messageChance = ClubFragment.this.currentWheel;
                        String message = messageChance != null ? messageChance.getMsg() : null;
                        MainActivity.showErrorMessage(activity, new Text(message), new Text(""));
                    }
                }
                // Schedules ClubInitAction two seconds later, once the message has appeared.
                ErrorUtils.postDelayed(ClubFragment.this, 2000L, new ClubInitAction(ClubFragment.this));
                // The outcome is read above before it is cleared here and in currentWheel; the
                // flags are then reset, so paging and the next spin are allowed again.
                ClubFragment.this.getViewModel().resetWheelChance();
                ClubFragment.this.currentWheel = null;
                ClubFragment.this.isAnimating = false;
                ClubFragment.this.isPaused = false;
                ClubFragment.this.spinRequested = false;
            }

            @Override
            public final void onAnimationRepeat(Animation repeatedAnimation) {
            }

            @Override
            public final void onAnimationStart(Animation startedAnimation) {
            }
        });
        // Set before both animations start, so any click that arrives in between is already
        // blocked.
        this.isAnimating = true;

        // The same formula as the main wheel, now applied to the overlay: the sweep equals
        // multipleAngle + 2160, so multipleAngle 120 gives 2280 degrees.
        float currentOverlayAngle = (this.multipleAngle + fullTurn) % fullTurn;
        float turnedOverlayAngle = extraTurns + currentOverlayAngle;
        WheelChance overlayChance = this.currentWheel;
        Float overlayMultipleAngle = overlayChance != null ? overlayChance.getMultipleAngle() : null;
        float targetOverlayAngle = overlayMultipleAngle + turnedOverlayAngle;
        Animation overlayAnimation = new RotateAnimation(0.0F, targetOverlayAngle - currentOverlayAngle, 1, 0.5F, 1, 0.5F);
        // The overlay settles after 6 s, two seconds before the main wheel's 8 s.
        overlayAnimation.setDuration(6000L);
        overlayAnimation.setInterpolator(new QuartEaseOutInterpolator());
        overlayAnimation.setFillAfter(true);
        overlayAnimation.setAnimationListener(new EmptyAnimationListener());
        // Both animations start in the same call, so they begin in the same frame.
        this.binding.wheel.startAnimation(animation);
        this.binding.wheel2.startAnimation(overlayAnimation);
    }

    /**
     * Adds one to the number in the editor and writes it back. An empty field counts as zero, so
     * it becomes "1". The step is 10^0 set to scale 0, which is exactly 1: "4" becomes "5".
     */
    public final void incrementChance(EditText editText, int decimalPlaces) {
        String currentText = ErrorUtils.getText(editText);
        // Non-numeric text makes the BigDecimal constructor throw a NumberFormatException, which
        // this method does not catch.
        BigDecimal currentValue = currentText.length() == 0 ? BigDecimal.ZERO : new BigDecimal(currentText);
        BigDecimal step = new BigDecimal(Math.pow(10.0, 0 * -1.0));
        step = step.setScale(0, RoundingMode.HALF_UP);
        // toPlainString avoids exponent notation, so large counts stay as plain digits.
        editText.setText(currentValue.add(step).toPlainString());
    }

    /**
     * Subtracts one from the number in the editor, but only while it is above zero: "3" becomes
     * "2", "0" stays "0" and an empty field becomes "0". The value therefore never drops below
     * zero through this method.
     */
    public final void decrementChance(EditText editText, int decimalPlaces) {
        String currentText = ErrorUtils.getText(editText);
        BigDecimal currentValue;
        if (currentText.length() == 0) {
            currentValue = new BigDecimal(0);
            currentValue = currentValue.setScale(0, RoundingMode.HALF_UP);
            editText.setText(currentValue.toString());
        } else {
            currentValue = new BigDecimal(currentText);
            // A value of zero or below leaves the text unchanged.
            if (currentValue.compareTo(BigDecimal.ZERO) > 0) {
                if (currentText.length() == 0) {
                    currentValue = BigDecimal.ZERO;
                } else {
                    currentValue = new BigDecimal(currentText);
                }

                // The same unit step as incrementChance: 10^0 at scale 0, which is exactly 1.
                BigDecimal step = new BigDecimal(Math.pow(10.0, 0 * -1.0));
                step = step.setScale(0, RoundingMode.HALF_UP);
                currentValue = currentValue.subtract(step);
                editText.setText(currentValue.toPlainString());
            }
        }
    }

    /**
     * Single click dispatcher for every bound button. It reads the view id (null when the view is
     * null) and runs the branch for that id. Ids that match no branch do nothing.
     */
    @Override
    public void onClick(View v) {
        Integer id;
        if (v != null) {
            id = v.getId();
        } else {
            id = null;
        }

        // Clicks on the spin button are ignored here; spins start through its touch listener.
        if (id != null && id == R.id.spinButton) {
            return;
        }

        // Moves to the next wheel and reloads its images and labels. Paging is blocked while a
        // spin animates or while isPaused is set, so the outcome always belongs to the wheel on
        // screen.
        if (id != null && id == R.id.nextWheel) {
            if (this.isPaused || this.isAnimating) {
                return;
            }
            ClubViewModel viewModel = this.getViewModel();
            int nextIndex = this.getViewModel().wheelIndex + 1;
            List<LuckyWheel> wheelList = this.getViewModel().getLuckyWheels().getWheals();
            // Wraps past the last wheel: with 3 wheels, index 2 becomes (2+1)%3 = 0.
            viewModel.wheelIndex = nextIndex % wheelList.size();

            RequestManager requests = Glide.with(this.binding.getRoot().getContext());
            List<LuckyWheel> wheals = this.getViewModel().getLuckyWheels().getWheals();
            LuckyWheel payeWheel;
            String payeURL;
            String payeAddress;
            // The base image URL of the newly selected wheel is trimmed of surrounding whitespace;
            // a missing wheel or URL gives null.
            if (wheals != null && (payeWheel = wheals.get(this.getViewModel().wheelIndex)) != null
                    && (payeURL = payeWheel.getPayeURL()) != null) {
                payeAddress = StringsKt.trim(payeURL).toString();
            } else {
                payeAddress = null;
            }
            // Preloads the base image. The overlay image is requested only from onResourceReady,
            // so it starts only after the base loads.
            requests.load(payeAddress).apply(RequestOptions.centerCropTransform()).listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Drawable drawable = (Drawable) resource;
                    // Shows the base image on wheelbase before the overlay request starts, so the
                    // overlay never lands on an old base image.
                    ClubFragment.this.binding.wheelbase.setImageDrawable(drawable);
                    RequestManager overlayRequests = Glide.with(ClubFragment.this.binding.getRoot().getContext());
                    List<LuckyWheel> overlayWheals = ClubFragment.this.getViewModel().getLuckyWheels().getWheals();
                    LuckyWheel overlayWheel;
                    String overlayURL;
                    String overlayAddress;
                    if (overlayWheals != null && (overlayWheel = overlayWheals.get(ClubFragment.this.getViewModel().wheelIndex)) != null
                            && (overlayURL = overlayWheel.getOverlayURL()) != null) {
                        overlayAddress = StringsKt.trim(overlayURL).toString();
                    } else {
                        overlayAddress = null;
                    }
                    // The overlay URL is read for the current wheelIndex when the base finishes
                    // loading. WheelFrameListener receives the overlay result.
                    overlayRequests.load(overlayAddress).apply(RequestOptions.centerCropTransform())
                            .listener(new WheelFrameListener(ClubFragment.this)).preload();
                    // Returning false lets Glide finish its normal handling of the resource.
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                    // A failed base load is left to Glide's default handling, and no overlay
                    // request is made.
                    return false;
                }
            }).preload();

            // The title and chance labels update at once, while the images arrive later.
            List<LuckyWheel> titleWheals = this.getViewModel().getLuckyWheels().getWheals();
            LuckyWheel titleWheel;
            String title;
            if (titleWheals != null && (titleWheel = titleWheals.get(this.getViewModel().wheelIndex)) != null) {
                title = titleWheel.getTitle();
            } else {
                title = null;
            }
            this.binding.luckyWheelTitle.setText(title);

            String chance = null;
            List<LuckyWheel> chanceWheals = this.getViewModel().getLuckyWheels().getWheals();
            if (chanceWheals != null) {
                LuckyWheel chanceWheel = chanceWheals.get(this.getViewModel().wheelIndex);
                if (chanceWheel != null) {
                    chance = chanceWheel.getChance();
                }
            }
            // A null chance prints as "null" before the chance suffix, because StringBuilder
            // appends null as text.
            this.binding.luckyWheelChance.setText(new StringBuilder().append(chance).append(" شانس ").toString());
        } else if (id != null && id == R.id.prevWheel) {
            // Mirrors the next-wheel branch, going backwards, and is blocked by the same spin
            // flags.
            if (this.isPaused || this.isAnimating) {
                return;
            }
            ClubViewModel viewModel;
            int prevIndex;
            // Index 0 wraps to the last wheel: with 3 wheels it becomes 2.
            if (this.getViewModel().wheelIndex == 0) {
                viewModel = this.getViewModel();
                List<LuckyWheel> wheelList = this.getViewModel().getLuckyWheels().getWheals();
                prevIndex = wheelList.size() - 1;
            } else {
                viewModel = this.getViewModel();
                int index = this.getViewModel().wheelIndex - 1;
                List<LuckyWheel> wheelList = this.getViewModel().getLuckyWheels().getWheals();
                // For index 1 or more, index - 1 already lies in range, so the modulo leaves it
                // unchanged (2 becomes 1).
                prevIndex = index % wheelList.size();
            }
            viewModel.wheelIndex = prevIndex;

            RequestManager requests = Glide.with(this.binding.getRoot().getContext());
            List<LuckyWheel> wheals = this.getViewModel().getLuckyWheels().getWheals();
            LuckyWheel payeWheel;
            String payeURL;
            String payeAddress;
            if (wheals != null && (payeWheel = wheals.get(this.getViewModel().wheelIndex)) != null
                    && (payeURL = payeWheel.getPayeURL()) != null) {
                payeAddress = StringsKt.trim(payeURL).toString();
            } else {
                payeAddress = null;
            }
            // Same two-step load as the next branch: the base image first, then the overlay
            // through WheelFrameListener once the base is ready.
            requests.load(payeAddress).apply(RequestOptions.centerCropTransform()).listener(new RequestListener<Drawable>() {
                @Override
                public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    Drawable drawable = (Drawable) resource;
                    ClubFragment.this.binding.wheelbase.setImageDrawable(drawable);
                    RequestManager overlayRequests = Glide.with(ClubFragment.this.binding.getRoot().getContext());
                    List<LuckyWheel> overlayWheals = ClubFragment.this.getViewModel().getLuckyWheels().getWheals();
                    LuckyWheel overlayWheel;
                    String overlayURL;
                    String overlayAddress;
                    if (overlayWheals != null && (overlayWheel = overlayWheals.get(ClubFragment.this.getViewModel().wheelIndex)) != null
                            && (overlayURL = overlayWheel.getOverlayURL()) != null) {
                        overlayAddress = StringsKt.trim(overlayURL).toString();
                    } else {
                        overlayAddress = null;
                    }
                    overlayRequests.load(overlayAddress).apply(RequestOptions.centerCropTransform())
                            .listener(new WheelFrameListener(ClubFragment.this)).preload();
                    return false;
                }

                @Override
                public final boolean onLoadFailed(GlideException error, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }
            }).preload();

            List<LuckyWheel> titleWheals = this.getViewModel().getLuckyWheels().getWheals();
            LuckyWheel titleWheel;
            String title;
            if (titleWheals != null && (titleWheel = titleWheals.get(this.getViewModel().wheelIndex)) != null) {
                title = titleWheel.getTitle();
            } else {
                title = null;
            }
            // Labels come from the wheel at the updated index, as in the next branch.
            this.binding.luckyWheelTitle.setText(title);

            String chance = null;
            List<LuckyWheel> chanceWheals = this.getViewModel().getLuckyWheels().getWheals();
            if (chanceWheals != null) {
                LuckyWheel chanceWheel = chanceWheals.get(this.getViewModel().wheelIndex);
                if (chanceWheel != null) {
                    chance = chanceWheel.getChance();
                }
            }
            this.binding.luckyWheelChance.setText(new StringBuilder().append(chance).append(" شانس ").toString());
        } else if (id != null && id == R.id.btnAddLuckyWheelChance) {
            this.binding.wheelChanceEditor.setText("");
            ErrorUtils.hideView(this.binding.btnAddLuckyWheelChance);
            ErrorUtils.show(this.binding.btnIncWheelChance);
            ErrorUtils.show(this.binding.btnDecWheelChance);
            ErrorUtils.show(this.binding.wheelChanceEditor);
            ErrorUtils.show(this.binding.btnCancelWheelChance);
            ErrorUtils.show(this.binding.btnApplyWheelChance);
            this.binding.wheelChanceEditor.requestFocus();
        } else if (id != null && id == R.id.btnCancelWheelChance) {
            ErrorUtils.hideView(this.binding.btnIncWheelChance);
            ErrorUtils.hideView(this.binding.btnDecWheelChance);
            ErrorUtils.hideView(this.binding.wheelChanceEditor);
            ErrorUtils.hideView(this.binding.btnCancelWheelChance);
            ErrorUtils.hideView(this.binding.btnApplyWheelChance);
            ErrorUtils.show(this.binding.btnAddLuckyWheelChance);
        } else if (id != null && id == R.id.btnIncWheelChance) {
            this.binding.wheelChanceEditor.requestFocus();
            this.binding.wheelChanceEditor.setTextSize(15.0F);
            this.incrementChance(this.binding.wheelChanceEditor, 0);
            // The reset is posted through this fragment, so it runs on the main thread after the
            // delay.
            ErrorUtils.postDelayed(this, 300L, new IncWheelReset());
        } else if (id != null && id == R.id.btnDecWheelChance) {
            this.binding.wheelChanceEditor.requestFocus();
            this.binding.wheelChanceEditor.setTextSize(15.0F);
            this.decrementChance(this.binding.wheelChanceEditor, 0);
            ErrorUtils.postDelayed(this, 300L, new DecWheelReset());
        } else if (id != null && id == R.id.btnApplyWheelChance) {
            try {
                String entered = ErrorUtils.getTextOrNull(this.binding.wheelChanceEditor);
                // An empty field and a value of zero or below both show the same "increase your
                // chance" toast.
                if (entered == null || entered.length() == 0) {
                    ErrorUtils.showToast(this, "شانس خود را افزایش دهید");
                    return;
                }
                if (Integer.parseInt(ErrorUtils.getTextOrNull(this.binding.wheelChanceEditor)) <= 0) {
                    ErrorUtils.showToast(this, "شانس خود را افزایش دهید");
                    return;
                }

                int requestedCount = Integer.parseInt(ErrorUtils.getTextOrNull(this.binding.wheelChanceEditor));
                List<LuckyWheel> wheals = this.getViewModel().getLuckyWheels().getWheals();
                LuckyWheel limitWheel;
                String chancePerPointText;
                Integer chancePerPoint;
                // The wheel's chance-per-point value serves as the limit here, and its text is
                // parsed to an Integer.
                if (wheals != null && (limitWheel = wheals.get(this.getViewModel().wheelIndex)) != null
                        && (chancePerPointText = limitWheel.getChancePerPoint()) != null) {
                    chancePerPoint = Integer.parseInt(chancePerPointText);
                } else {
                    chancePerPoint = null;
                }
                // ErrorUtils.exceedsLimit compares the requested count with that value; when it
                // returns true the request stops with the over-limit toast.
                if (ErrorUtils.exceedsLimit(requestedCount, chancePerPoint)) {
                    ErrorUtils.showToast(this, "تعداد وارد شده بیش از حد مجاز است.");
                    return;
                }

                String message = "با افزایش تعداد " + Integer.parseInt(ErrorUtils.getTextOrNull(this.binding.wheelChanceEditor)) + " شانس و کسر امتیاز موافقید؟";
                StringBuilder description = new StringBuilder().append("امتیاز مورد نیاز: ");
                int count = Integer.parseInt(ErrorUtils.getTextOrNull(this.binding.wheelChanceEditor));
                Integer pointsPerChance = null;
                List<LuckyWheel> pointWheals = this.getViewModel().getLuckyWheels().getWheals();
                if (pointWheals != null) {
                    LuckyWheel pointWheel = pointWheals.get(this.getViewModel().wheelIndex);
                    if (pointWheel != null) {
                        String pointText = pointWheel.getChancePerPoint();
                        if (pointText != null) {
                            pointsPerChance = Integer.parseInt(pointText);
                        }
                    }
                }
                // The description shows count times the per-point value as the required points: 3
                // chances at 50 each shows 150.
                ConfirmDialog confirmDialog = ConfirmDialog.Factory.newInstance(message, "بله", "خیر",
                        description.append(count * pointsPerChance.intValue()).append(" امتیاز").toString(), false, 104);
                // The confirm listener receives this fragment, so confirming can act on the editor
                // and view model through it.
                Stoppable listener = new ClubRefreshListener(this);
                confirmDialog.confirmListener = listener;
                confirmDialog.show(this.getChildFragmentManager(), "");
            } catch (Exception exception) {
                ErrorUtils.showToast(this, "خطایی رخ داده است");
            }
        } else if ((id != null && id == R.id.imgClub) || (id != null && id == R.id.point)
                || (id != null && id == R.id.imgClubGroup)) {
            // Toggles the points label between the short and the full number.
            if (this.showingPoints) {
                this.showingPoints = false;
                this.binding.point.setText(ErrorUtils.formatShort(G.retryCount, 1) + " امتیاز ");
                return;
            }
            this.showingPoints = true;
            // The full form uses %,d, which groups thousands with the default locale's separator:
            // 12345 shows as 12,345 in an English locale.
            String fullPoints = String.format("%,d", G.retryCount.intValue());
            this.binding.point.setText(fullPoints + " امتیاز ");
        } else if (id != null && id == R.id.lotterySeeMore) {
            // Opens ClubWebFragment as a dialog with TYPE "lottery" and a null URL.
            Bundle bundle = new Bundle();
            bundle.putString("TYPE", "lottery");
            bundle.putString("URL", null);
            ClubWebFragment webFragment = new ClubWebFragment();
            webFragment.setArguments(bundle);
            webFragment.show(this.getChildFragmentManager(), "ClubWebFragment");
        } else if (id != null && id == R.id.btnIncChance) {
            this.binding.lotteryChanceEditor.requestFocus();
            this.binding.lotteryChanceEditor.setTextSize(15.0F);
            this.incrementChance(this.binding.lotteryChanceEditor, 0);
            ErrorUtils.postDelayed(this, 300L, new IncChanceReset());
        } else if (id != null && id == R.id.btnDecChance) {
            this.binding.lotteryChanceEditor.requestFocus();
            this.binding.lotteryChanceEditor.setTextSize(15.0F);
            this.decrementChance(this.binding.lotteryChanceEditor, 0);
            ErrorUtils.postDelayed(this, 300L, new DecChanceReset());
        } else if (id != null && id == R.id.btnAddLotteryChance) {
            this.binding.lotteryChanceEditor.setText("");
            ErrorUtils.hide(this.binding.btnAddLotteryChance);
            ErrorUtils.show(this.binding.btnIncChance);
            ErrorUtils.show(this.binding.btnDecChance);
            ErrorUtils.show(this.binding.lotteryChanceEditor);
            ErrorUtils.show(this.binding.btnCancelChance);
            ErrorUtils.show(this.binding.btnApplyChance);
            this.binding.lotteryChanceEditor.requestFocus();
        } else if (id != null && id == R.id.btnCancelChance) {
            ErrorUtils.hide(this.binding.btnIncChance);
            ErrorUtils.hide(this.binding.btnDecChance);
            ErrorUtils.hide(this.binding.lotteryChanceEditor);
            ErrorUtils.hide(this.binding.btnCancelChance);
            ErrorUtils.hide(this.binding.btnApplyChance);
            ErrorUtils.show(this.binding.btnAddLotteryChance);
        } else if (id != null && id == R.id.btnApplyChance) {
            try {
                String entered = ErrorUtils.getTextOrNull(this.binding.lotteryChanceEditor);
                if (entered == null || entered.length() == 0) {
                    ErrorUtils.showToast(this, "شانس خود را افزایش دهید");
                    return;
                }
                if (Integer.parseInt(ErrorUtils.getTextOrNull(this.binding.lotteryChanceEditor)) <= 0) {
                    ErrorUtils.showToast(this, "شانس خود را افزایش دهید");
                    return;
                }

                int requestedCount = Integer.parseInt(ErrorUtils.getTextOrNull(this.binding.lotteryChanceEditor));
                // ErrorUtils.exceedsLimit compares the requested count with maxChance, which
                // starts at 0 in the constructor.
                if (ErrorUtils.exceedsLimit(requestedCount, this.maxChance)) {
                    ErrorUtils.showToast(this, "تعداد وارد شده بیش از حد مجاز است.");
                    return;
                }

                String message = "با افزایش تعداد " + Integer.parseInt(ErrorUtils.getTextOrNull(this.binding.lotteryChanceEditor)) + " شانس و کسر امتیاز موافقید؟";
                int count = Integer.parseInt(ErrorUtils.getTextOrNull(this.binding.lotteryChanceEditor));
                // The required points shown are count times maxChance: 3 chances with maxChance 10
                // shows 30.
                ConfirmDialog confirmDialog = ConfirmDialog.Factory.newInstance(message, "بله", "خیر",
                        "امتیاز مورد نیاز: " + count * this.maxChance.intValue() + " امتیاز", false, 104);
                // The FragmentCallback with index 4 runs when the dialog is confirmed.
                Stoppable listener = new FragmentCallback(this, 4);
                confirmDialog.confirmListener = listener;
                confirmDialog.show(this.getChildFragmentManager(), "");
            } catch (Exception exception) {
                ErrorUtils.showToast(this, "خطایی رخ داده است");
            }
        } else if (id != null && id == R.id.btnInfo) {
            FragmentActivity activity = ErrorUtils.getMainActivity(this);
            new ClubInfoSheet().show(activity.getSupportFragmentManager(), "ClubInfoFragment");
        } else if (id != null && id == R.id.btnBack) {
            FragmentKt.findNavController(this).popBackStack();
        }
    }

    /**
     * On every resume the main navigation is shown again and the status bar is set to the
     * backgroundForeground colour.
     */
    @Override
    public void onResume() {
        super.onResume();
        ErrorUtils.getMainActivity(this).showNavigation();
        FragmentActivity activity = this.getActivity();
        if (activity != null) {
            // The colour int is turned into a "#"+hex string and parsed again: 0xFF121212 becomes
            // "#ff121212", which parseColor reads as ARGB.
            ErrorUtils.setStatusBarColor(activity, Color.parseColor(
                    new StringBuilder().append('#').append(Integer.toHexString(this.getResources().getColor(R.color.backgroundForeground))).toString()));
        }
    }

    /**
     * Posted 300 ms after the lottery increment to restore the lottery editor to 14sp.
     */
    final class IncChanceReset extends Lambda implements Function0 {
        public IncChanceReset() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ClubFragment.this.binding.lotteryChanceEditor.setTextSize(14.0F);
            return Unit.INSTANCE;
        }
    }

    /**
     * Posted 300 ms after the wheel decrement to restore the wheel editor to 14sp.
     */
    final class DecWheelReset extends Lambda implements Function0 {
        public DecWheelReset() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ClubFragment.this.binding.wheelChanceEditor.setTextSize(14.0F);
            return Unit.INSTANCE;
        }
    }

    /**
     * Posted 300 ms after the lottery decrement to restore the lottery editor to 14sp.
     */
    final class DecChanceReset extends Lambda implements Function0 {
        public DecChanceReset() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ClubFragment.this.binding.lotteryChanceEditor.setTextSize(14.0F);
            return Unit.INSTANCE;
        }
    }

    /**
     * Posted 300 ms after the wheel increment to restore the wheel editor to 14sp.
     */
    final class IncWheelReset extends Lambda implements Function0 {
        public IncWheelReset() {
            super(0);
        }

        @Override
        public final Object invoke() {
            ClubFragment.this.binding.wheelChanceEditor.setTextSize(14.0F);
            return Unit.INSTANCE;
        }
    }

    /**
     * Opens the given URL with an ACTION_VIEW intent so another app can show it.
     */
    public final void openLink(String url) {
        // A URL that URLUtil does not accept as valid, null included, is ignored without any
        // message.
        if (URLUtil.isValidUrl(url)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(url));
            this.startActivity(intent);
        }
    }
}
