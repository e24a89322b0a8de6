/*
 * Renders the support menu: a toolbar and five buttons, each sending the user somewhere else.
 * onViewCreated checks every required view, binds the layout, wires the toolbar navigation and the
 * button clicks, and hides the tickets entry for guests. onClick picks the destination from the
 * clicked view's ID: an external chat page, a nav action for tickets or about, an external pricing
 * page, or a fresh IntroActivity. onDestroyView clears the binding so that nothing holds the old
 * view.
 */
package com.app.syrolia.support;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.about.SupportFragmentBase;
import app.di.ErrorUtils;
import app.ui.CancelClickListener;
import com.app.syrolia.databinding.FragmentSupportBinding;

import com.app.syrolia.IntroActivity;
import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.util.G;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import androidx.navigation.ActionOnlyNavDirections;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

public final class SupportFragment extends SupportFragmentBase implements View.OnClickListener {
    public static final int INITIAL_ITEM = 0;
    /**
     * Non-null only while the view exists: it is set in onViewCreated and cleared in
     * onDestroyView.
     */
    public FragmentSupportBinding binding;

    /**
     * Tests the IDs in turn: online support, tickets, about, wages, intro. A null view or an
     * unmatched ID returns without doing anything. Each matched branch performs exactly one action
     * and returns.
     */
    @Override
    public final void onClick(View view) {
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        if (clickedId == null || clickedId.intValue() != R.id.btnOnlineSupport) {
            if (clickedId == null || clickedId.intValue() != R.id.btnTickets) {
                if (clickedId == null || clickedId.intValue() != R.id.btnAboutUs) {
                    if (clickedId == null || clickedId.intValue() != R.id.btnWages) {
                        if (clickedId != null && clickedId.intValue() == R.id.btnIntro) {
                            MainActivity activity = ErrorUtils.getMainActivity(this);
                            // Fails fast with a NullPointerException if the helper cannot return a
                            // host MainActivity, instead of starting the intent with a null
                            // context.
                            Objects.requireNonNull(activity);
                            Intent intent = new Intent(activity, IntroActivity.class);
                            activity.startActivity(intent);
                            // Sets a fade for this one activity switch. It must come right after
                            // startActivity for the transition to apply to it.
                            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                            return;
                        }
                        return;
                    }
                    // The wages button opens a fixed pricing page through the shared URL helper.
                    ErrorUtils.openUrl(this, "https://exchange.example/pricing");
                    return;
                }
                // About and tickets use navigation actions from the nav graph, so they work only
                // while this fragment sits in a NavHost.
                ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_support_to_about);
                NavHostFragment.findNavController(this).navigate(directions);
                return;
            }
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_support_to_tickets);
            NavHostFragment.findNavController(this).navigate(directions);
            return;
        }
        // Online support opens an external chat page through the same helper as the wages link.
        ErrorUtils.openUrl(this, "https://www.goftino.com/c/YOUR_CHAT_ID");
    }

    @Override
    public final void onDestroyView() {
        // No listeners are unregistered here. The click listeners go away together with the views.
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Checks seven views in order, ending with the toolbar, and names the first one absent in the
     * exception at the end. The root view is cast to CoordinatorLayout before the toolbar lookup,
     * so a layout with another root type fails with a ClassCastException instead.
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // missingId is updated just before each lookup, so it always identifies the view that
        // failed to resolve.
        int missingId = R.id.appbar;
        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
        if (appBarLayout != null) {
            missingId = R.id.btnAboutUs;
            TextView aboutUsButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnAboutUs);
            if (aboutUsButton != null) {
                missingId = R.id.btnIntro;
                TextView introButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnIntro);
                if (introButton != null) {
                    missingId = R.id.btnOnlineSupport;
                    TextView onlineSupportButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnOnlineSupport);
                    if (onlineSupportButton != null) {
                        missingId = R.id.btnTickets;
                        TextView ticketsButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnTickets);
                        if (ticketsButton != null) {
                            missingId = R.id.btnWages;
                            TextView wagesButton = (TextView) ViewBindings.findChildViewById(view, R.id.btnWages);
                            if (wagesButton != null) {
                                CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                missingId = R.id.toolbar;
                                Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
                                if (toolbar != null) {
                                    this.binding = FragmentSupportBinding.bind(rootLayout);
                                    ErrorUtils.setUpScreen(this);
                                    Intrinsics.checkNotNull(this.binding);
                                    // The toolbar's navigation icon gets a CancelClickListener
                                    // built from this fragment and the fixed argument 20.
                                    this.binding.toolbar.setNavigationOnClickListener(new CancelClickListener(this, 20));
                                    Intrinsics.checkNotNull(this.binding);
                                    ((TextView) this.binding.btnOnlineSupport).setOnClickListener(this);
                                    Intrinsics.checkNotNull(this.binding);
                                    this.binding.btnAboutUs.setOnClickListener(this);
                                    Intrinsics.checkNotNull(this.binding);
                                    this.binding.btnWages.setOnClickListener(this);
                                    Intrinsics.checkNotNull(this.binding);
                                    ((TextView) this.binding.btnIntro).setOnClickListener(this);
                                    Intrinsics.checkNotNull(this.binding);
                                    this.binding.btnTickets.setOnClickListener(this);
                                    Intrinsics.checkNotNull(this.binding);
                                    View ticketsView = this.binding.btnTickets;
                                    Intrinsics.checkNotNullExpressionValue(ticketsView, "binding.btnTickets");
                                    // Passes View.VISIBLE (0) for signed-in users and View.GONE
                                    // (8) for guests. A hidden tickets button cannot be clicked,
                                    // so its navigation is reachable only when G.isGuest is false.
                                    ticketsView.setVisibility(!G.isGuest ? 0 : 8);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null. Setup and click wiring never happen in
        // that case.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Supplies the support layout that onViewCreated relies on containing every checked view.
     */
    public SupportFragment() {
        super(R.layout.fragment_support);
    }
}
