/*
 * Hosts the home tab's nested NavHostFragment and reacts to its navigation in two ways. After any
 * fragment view is created under the child fragment manager, it runs a zero-length transition on
 * the nav host container. It then maps the nav controller's current destination id to openHome()
 * or goBack() on the host navigator obtained from ErrorUtils. On resume it adds a back handler
 * that acts only while the navigator reports TAB_INDEX. That handler closes HomeFragment's drawer
 * first, then collapses its FAB, then asks for a second press within two seconds before finish(),
 * and calls navigateUp() for any other child. binding and navController are set in onViewCreated;
 * binding is nulled in onDestroyView.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import com.app.syrolia.HomeFragment;
import com.app.syrolia.R;

import app.ui.binding.IndexedRootBinding;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import app.di.ErrorUtils;

public final class HomeNavFragment extends Fragment {

    public HomeNavFragment() {
        super(R.layout.fragment_home_nav);
    }

    /**
     * Compared with the host navigator's currentTab() so back presses are handled only while this
     * tab is selected.
     */
    public static final int TAB_INDEX = 0;

    /**
     * Set in onViewCreated and nulled in onDestroyView; the lifecycle callback dereferences it, so
     * it relies on a live view.
     */
    private IndexedRootBinding binding;

    /**
     * Stays null when the nav host fragment is not found, in which case the back handler skips
     * navigateUp().
     */
    public NavHostController navController;

    /**
     * True only during the two-second window after a first back press on HomeFragment; a second
     * press inside that window finishes.
     */
    private boolean backPressed;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Fails fast with an NPE naming the resource if the inflated layout lacks the nav host
        // container.
        FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.home_nav_host_fragment);
        if (navHostFragment == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.home_nav_host_fragment));
        }

        // Wraps the root with index 1; the switch in the callback yields rootView for every index.
        binding = new IndexedRootBinding((ConstraintLayout) view, 1);

        NavHostFragment host = (NavHostFragment) getChildFragmentManager().findFragmentById(R.id.home_nav_host_fragment);
        // Without a host, neither navController nor the lifecycle callback is set up, so
        // destination changes get no reaction here.
        if (host == null) return;
        navController = (NavHostController) host.getNavController();

        // Each time a child view is created, react to the current destination
        getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(fm, "fm");
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(v, "v");

                IndexedRootBinding currentBinding = binding;
                ConstraintLayout root;
                switch (currentBinding.index) {
                    case 0:
                        root = currentBinding.rootView;
                        break;
                    default:
                        root = currentBinding.rootView;
                        break;
                }
                Transition transition = new AutoTransition();
                transition.addTarget(R.id.home_nav_host_fragment);
                // beginDelayedTransition captures the container state before the next layout pass;
                // a zero duration applies the change with no visible animation.
                transition.setDuration(0L);
                TransitionManager.beginDelayedTransition(root, transition);


                NavHostController controller = navController;
                // Null-safe chain: if the controller or its current destination is missing, destId
                // is null, no branch below matches and nothing is called.
                NavDestination destination = (controller != null) ? controller.getCurrentDestination() : null;
                Integer destId = (destination != null) ? destination.getId() : null;

                // The fingerprint destination is checked first and returns, so it never reaches
                // the later branches.
                if (destId != null && destId == R.id.fingerprintFragment) {
                    ErrorUtils.getHostNavigator(HomeNavFragment.this).goBack();
                    return;
                }

                if (destId != null && destId == R.id.homeFragment) {
                    ErrorUtils.getHostNavigator(HomeNavFragment.this).openHome();
                    return;
                }

                // Any of these twelve destinations calls goBack(); every other id, including null,
                // leaves the navigator untouched.
                if ((destId != null && destId == R.id.chartPriceFragment) ||
                        (destId != null && destId == R.id.loginFragment) ||
                        (destId != null && destId == R.id.registerFragment) ||
                        (destId != null && destId == R.id.settingsFragment) ||
                        (destId != null && destId == R.id.notificationFragment) ||
                        (destId != null && destId == R.id.bankFragment) ||
                        (destId != null && destId == R.id.authStartFragment) ||
                        (destId != null && destId == R.id.ticketsFragment) ||
                        (destId != null && destId == R.id.referralFragment) ||
                        (destId != null && destId == R.id.levelFragment) ||
                        (destId != null && destId == R.id.currencyListFragment) ||
                        (destId != null && destId == R.id.supportFragment)) {
                    ErrorUtils.getHostNavigator(HomeNavFragment.this).goBack();
                }
            }
        }, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference after the view is gone; a new binding is built on the next
        // onViewCreated.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Scoped to the view lifecycle owner, so the dispatcher removes this callback when the
        // view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The callback is enabled, so on another tab the press is consumed here with no
                // effect.
                if (ErrorUtils.getHostNavigator(HomeNavFragment.this).currentTab() != TAB_INDEX) return;

                Fragment child = ErrorUtils.findChildFragment(HomeNavFragment.this, R.id.home_nav_host_fragment);

                // 1. drawer open
                if (child instanceof HomeFragment && ((DrawerLayout) ((HomeFragment) child).binding.rootView).isOpen()) {
                    ((HomeFragment) child).closeDrawer();
                    return;
                }

                // 2. fab expanded
                if (child instanceof HomeFragment && ((HomeFragment) child).isFabExpanded()) {
                    ((HomeFragment) child).resetFabState();
                    return;
                }

                // 3. Fragment home → double back exit
                if (child instanceof HomeFragment) {
                    // Example: first press at time t sets the flag and shows the toast; a press
                    // before t+2000 ms calls finish(); after the reset the next press starts over.
                    if (backPressed) {
                        ErrorUtils.getHostNavigator(HomeNavFragment.this).finish();
                    } else {
                        backPressed = true;
                        ErrorUtils.showToast(HomeNavFragment.this, getString(R.string.press_back_to_exit));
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
