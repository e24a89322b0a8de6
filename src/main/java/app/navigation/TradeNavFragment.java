/*
 * Hosts the trade tab's nested NavHostFragment and coordinates its navigation and back handling. A
 * recursive callback on the child fragment manager fires after each child view is created. It
 * applies a zero-length transition to the nav host container and maps the current destination to
 * openHome() or goBack() on the host navigator from ErrorUtils. The back handler added in onResume
 * acts only when the navigator reports tab 2. For TradeFragment it closes the drawer first, then
 * collapses an expanded bottom sheet, then requires two presses within two seconds before
 * finish(). Any other child gets navigateUp().
 */
package app.navigation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.app.syrolia.R;
import com.app.syrolia.trade.TradeFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.Objects;

import com.app.syrolia.databinding.FragmentTradeBinding;
import app.ui.binding.RootSwitchBinding;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.di.ErrorUtils;

public final class TradeNavFragment extends Fragment {

    public TradeNavFragment() {
        super(R.layout.fragment_trade_nav);
    }

    /**
     * The back handler compares currentTab() with the literal 2, not with this field.
     */
    public static final int TAB_INDEX = 0;

    /**
     * Created in onViewCreated and nulled in onDestroyView; the lifecycle callback reads its root.
     */
    private RootSwitchBinding binding;

    public NavHostController navController;

    /**
     * True only between a first back press on TradeFragment and the delayed reset two seconds
     * later.
     */
    private boolean backPressed;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Throws an NPE with the resource name if the layout lacks the trade nav host container.
        FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.trade_nav_host_fragment);
        if (navHostFragment == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.trade_nav_host_fragment));
        }

        binding = new RootSwitchBinding((ConstraintLayout) view, 1);

        NavHostFragment host = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.trade_nav_host_fragment);
        // A missing host leaves navController null and skips registering the lifecycle callback.
        if (host == null) return;
        navController = (NavHostController) host.getNavController();

        // Each time a child view is created, react to the current destination
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(fm, "fm");
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(v, "v");


                ConstraintLayout root = binding.getRoot();
                Transition transition = new AutoTransition();
                transition.addTarget(R.id.trade_nav_host_fragment);
                // beginDelayedTransition with zero duration routes the next layout change of the
                // container through the transition system with no visible animation.
                transition.setDuration(0L);
                TransitionManager.beginDelayedTransition(root, transition);

                NavHostController controller = navController;
                NavDestination destination = (controller != null) ? controller.getCurrentDestination() : null;
                // Null when the controller or its current destination is missing, so no navigator
                // call is made.
                Integer destId = (destination != null) ? destination.getId() : null;

                // The main trade destination calls openHome() and returns before the goBack() list
                // is checked.
                if (destId != null && destId == R.id.tradeFragment) {
                    ErrorUtils.getHostNavigator(TradeNavFragment.this).openHome();
                    return;
                }

                // History and the three deposit destinations call goBack(); any other id leaves
                // the navigator alone.
                if ((destId != null && destId == R.id.historyFragment) ||
                        (destId != null && destId == R.id.depositStartFragment) ||
                        (destId != null && destId == R.id.depositTmnFragment) ||
                        (destId != null && destId == R.id.depositConfirmFragment3)) {
                    ErrorUtils.getHostNavigator(TradeNavFragment.this).goBack();
                }
            }
        }, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scoped to the view lifecycle owner, so the dispatcher removes it when the view is
        // destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When another tab is current, the enabled callback consumes the press without
                // acting.
                if (ErrorUtils.getHostNavigator(TradeNavFragment.this).currentTab() != 2) return;

                Fragment child = ErrorUtils.findChildFragment(TradeNavFragment.this, R.id.trade_nav_host_fragment);

                if (child instanceof TradeFragment) {
                    // requireNonNull throws if TradeFragment's binding is null, e.g. when its view
                    // is not created.
                    FragmentTradeBinding currentBinding = ((TradeFragment) child).binding;
                    Objects.requireNonNull(currentBinding);
                    // An open drawer is closed and the press ends there, so the bottom sheet and
                    // exit checks wait for a later press.
                    if (currentBinding.drawerLayout.isOpen()) {
                        FragmentTradeBinding binding = ((TradeFragment) child).binding;
                        Objects.requireNonNull(binding);
                        binding.drawerLayout.close();
                        return;
                    }
                }

                if (child instanceof TradeFragment) {
                    // A null behavior goes to throwUninitializedPropertyAccessException, which
                    // always throws, so the throw null after it is never reached.
                    BottomSheetBehavior<?> sheetBehavior = ((TradeFragment) child).bottomSheetBehavior;
                    if (sheetBehavior != null) {
                        // Only the expanded state is collapsed; in any other state the press falls
                        // through to the exit logic.
                        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                }

                // 3. trade screen → double back exit
                if (child instanceof TradeFragment) {
                    // Example: press at t shows the toast; a press before t+2000 ms calls
                    // finish(); after the reset, a press starts over.
                    if (backPressed) {
                        ErrorUtils.getHostNavigator(TradeNavFragment.this).finish();
                    } else {
                        backPressed = true;
                        ErrorUtils.showToast(TradeNavFragment.this, getString(R.string.press_back_to_exit));
                        new Handler(Looper.getMainLooper()).postDelayed(() -> backPressed = false, 2000);
                    }
                    return;
                }

                // 4. child فرعی → nav up
                if (navController != null) {
                    navController.navigateUp();
                }
            }
        });
    }

}
