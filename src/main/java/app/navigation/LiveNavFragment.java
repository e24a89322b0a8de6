/*
 * Hosts the live tab's nested NavHostFragment and reacts to its navigation and to back presses. A
 * recursive lifecycle callback on the child fragment manager runs after each child view is
 * created. It applies a zero-length transition to the nav host container and maps the current
 * destination to openHome() or goBack() on the host navigator from ErrorUtils. The back handler
 * added in onResume acts only when the navigator reports tab 1. On LivePriceFragment it requires
 * two presses within two seconds before finish(); on any other child it calls navigateUp().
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
import com.app.syrolia.live.LivePriceFragment;

import app.ui.binding.RootSwitchBinding;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.di.ErrorUtils;

public final class LiveNavFragment extends Fragment {

    public LiveNavFragment() {
        super(R.layout.fragment_live_nav);
    }

    /**
     * The back handler below compares currentTab() with the literal 1, not with this field.
     */
    public static final int TAB_INDEX = 0;
    /**
     * Built in onViewCreated and nulled in onDestroyView; the lifecycle callback calls getRoot()
     * on it.
     */
    private RootSwitchBinding binding;
    public NavHostController navController;
    /**
     * Set by the first back press on LivePriceFragment and cleared by a delayed post two seconds
     * later.
     */
    private boolean backPressed;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Throws an NPE naming the missing resource if the layout has no live nav host container.
        FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.live_nav_host_fragment);
        if (navHostFragment == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.live_nav_host_fragment));
        }

        binding = new RootSwitchBinding((ConstraintLayout) view, 0);

        NavHostFragment host = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.live_nav_host_fragment);
        // If the host is absent, navController stays null and no lifecycle callback is registered.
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
                transition.addTarget(R.id.live_nav_host_fragment);
                // A zero duration lets the pending layout change of the container go through the
                // transition system without visible animation.
                transition.setDuration(0L);
                TransitionManager.beginDelayedTransition(root, transition);


                NavHostController controller = navController;
                NavDestination destination = (controller != null) ? controller.getCurrentDestination() : null;
                // destId is null when there is no controller or current destination, so neither
                // branch below runs.
                Integer destId = (destination != null) ? destination.getId() : null;

                // The live price list destination calls openHome() and returns before the goBack()
                // check.
                if (destId != null && destId == R.id.livePriceFragment) {
                    ErrorUtils.getHostNavigator(LiveNavFragment.this).openHome();
                    return;
                }

                // Only the zone and chart price destinations call goBack(); other ids do nothing.
                if ((destId != null && destId == R.id.zoneFragment) ||
                        (destId != null && destId == R.id.chartPriceFragment)) {
                    ErrorUtils.getHostNavigator(LiveNavFragment.this).goBack();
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
        // Tied to the view lifecycle owner, so the dispatcher drops it once the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // On any other tab the enabled callback still consumes the press but does nothing.
                if (ErrorUtils.getHostNavigator(LiveNavFragment.this).currentTab() != 1) return;

                Fragment child = ErrorUtils.findChildFragment(LiveNavFragment.this, R.id.live_nav_host_fragment);

                // 3. live price list → double back exit
                if (child instanceof LivePriceFragment) {
                    // Example: press at t shows the toast and sets the flag; a press before t+2000
                    // ms finishes; later presses restart the cycle.
                    if (backPressed) {
                        ErrorUtils.getHostNavigator(LiveNavFragment.this).finish();
                    } else {
                        backPressed = true;
                        ErrorUtils.showToast(LiveNavFragment.this, getString(R.string.press_back_to_exit));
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
