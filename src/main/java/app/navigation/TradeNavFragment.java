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
import o1.u_2;
import o1.y;
import app.di.ErrorUtils;

public final class TradeNavFragment extends FavoriteDao_Impl {

    public static final int TAB_INDEX = 0;

    private RootSwitchBinding binding;

    private y navController;

    private boolean backPressed;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        FragmentContainerView navHostFragment = (FragmentContainerView) e.b_2.e(view, R.id.trade_nav_host_fragment);
        if (navHostFragment == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.trade_nav_host_fragment));
        }

        binding = new RootSwitchBinding((ConstraintLayout) view, 1);

        NavHostFragment host = (NavHostFragment) getChildFragmentManager().G(R.id.trade_nav_host_fragment);
        if (host == null) return;
        navController = (y) host.N0();

        // Each time a child view is created, react to the current destination
        getChildFragmentManager().Z(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void a(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v) {
                Intrinsics.checkNotNullParameter(fm, "fm");
                Intrinsics.checkNotNullParameter(f, "f");
                Intrinsics.checkNotNullParameter(v, "v");


                ConstraintLayout root = binding.getRoot();
                e2.i_2 transition = new e2.c_2();
                transition.r(R.id.trade_nav_host_fragment);
                transition.f = 0L;
                e2.m_2.a(root, transition);

                y controller = navController;
                u_2 destination = (controller != null) ? controller.g() : null;
                Integer destId = (destination != null) ? destination.k_4 : null;

                if (destId != null && destId == R.id.tradeFragment) {
                    ErrorUtils.getHostNavigator(TradeNavFragment.this).openHome();
                    return;
                }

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
        requireActivity().getOnBackPressedDispatcher().a(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void a() {
                if (ErrorUtils.getHostNavigator(TradeNavFragment.this).currentTab() != 2) return;

                Fragment child = ErrorUtils.findChildFragment(TradeNavFragment.this, R.id.trade_nav_host_fragment);

                if (child instanceof TradeFragment) {
                    FragmentTradeBinding currentBinding = ((TradeFragment) child).binding;
                    Objects.requireNonNull(currentBinding);
                    if (currentBinding.drawerLayout.p()) {
                        FragmentTradeBinding binding = ((TradeFragment) child).binding;
                        Objects.requireNonNull(binding);
                        binding.drawerLayout.d();
                        return;
                    }
                }

                if (child instanceof TradeFragment) {
                    BottomSheetBehavior<?> sheetBehavior = ((TradeFragment) child).bottomSheetBehavior;
                    if (sheetBehavior != null) {
                        if (sheetBehavior.J == BottomSheetBehavior.STATE_EXPANDED) {
                            sheetBehavior.E(BottomSheetBehavior.STATE_COLLAPSED);
                            return;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehavior");
                        throw null;
                    }
                }

                // 3. trade screen → double back exit
                if (child instanceof TradeFragment) {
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
                    navController.p();
                }
            }
        });
    }

}
