/*
 * Hosts the login and registration flow. onCreate inflates the layout and checks that the nav host
 * and progress overlay exist. It then configures the navigation graph so it starts on the login or
 * the register screen, depending on the launching intent. showProgress and hideProgress toggle the
 * progress overlay, and completeLogin ends the activity with a restart result for its caller.
 */
package com.app.syrolia;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import app.di.ErrorUtils;

import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;
import androidx.viewbinding.ViewBindings;

import com.app.syrolia.databinding.ActivityLoginBinding;

import app.ui.InjectableActivity;

public final class LoginActivity extends InjectableActivity {
    public ActivityLoginBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean showLogin;
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_login, null, false);
        // Both lookups only validate the layout; the binding built below is what the rest of the
        // class uses.
        FragmentContainerView loginNavHost = (FragmentContainerView) ViewBindings.findChildViewById(root, R.id.login_nav_host);
        if (loginNavHost == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.login_nav_host)));
        }
        FrameLayout progressbar = (FrameLayout) ViewBindings.findChildViewById(root, R.id.progressbar);
        if (progressbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.progressbar)));
        }
        this.binding = ActivityLoginBinding.bind(root);
        setContentView((ConstraintLayout) getBinding().getRoot());
        Intent intent = getIntent();
        // A null intent, or one whose SHOW_LOGIN extra is true, opens login. An intent without the
        // extra, or with it set to false, opens registration.
        if (intent != null) {
            if (intent.hasExtra("SHOW_LOGIN") && intent.getBooleanExtra("SHOW_LOGIN", true)) {
                showLogin = true;
            } else {
                showLogin = false;
            }
        } else {
            showLogin = true;
        }
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.login_nav_host);
        // If the nav host fragment is not found, no graph is set and no lifecycle callbacks are
        // registered.
        if (navHostFragment != null) {
            NavController navController = navHostFragment.getNavController();
            NavGraph navGraph = navController.getNavInflater().inflate(R.navigation.login_navigation);
            // The start destination must be set before setGraph, because setting the graph
            // navigates to the start destination.
            navGraph.setStartDestination(showLogin ? R.id.loginFragment : R.id.registerFragment);
            navController.setGraph(navGraph, null);
            // Passing true registers the callbacks recursively, so they also fire for fragments
            // nested inside the nav host.
            getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public final void onFragmentViewCreated(FragmentManager fm, Fragment fragment, View view, Bundle savedInstanceState) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) LoginActivity.this.getBinding().getRoot();
                    Transition transition = new AutoTransition();
                    transition.addTarget(R.id.login_nav_host);
                    // The zero duration applies the nav host's layout change through the
                    // transition system with no visible animation.
                    transition.setDuration(0L);
                    TransitionManager.beginDelayedTransition(constraintLayout, transition);
                    navController.getCurrentDestination();
                }
            }, true);
        }
    }

    public final ActivityLoginBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        int n = R.anim.slide_out_right;
        int n2 = R.anim.slide_in_left;
        // overridePendingTransition takes the enter animation first, so slide_in_left plays on the
        // returning screen and slide_out_right on the one leaving.
        overridePendingTransition(n2, n);
    }

    public final void showProgress() {
        FrameLayout frameLayout = (FrameLayout) getBinding().progressbar;
        ErrorUtils.show(frameLayout);
    }

    public final void hideProgress() {
        FrameLayout frameLayout = (FrameLayout) getBinding().progressbar;
        ErrorUtils.hide(frameLayout);
    }

    public final void finishWithRestart() {
        Intent intent = new Intent();
        intent.putExtra("RESTART", true);
        // -1 is Activity.RESULT_OK, and the RESTART extra goes back to the caller in the result
        // intent.
        setResult(-1, intent);
        finish();
    }

    // The login screen's success (ObserverDispatcher case 1): the login is done, so the activity hands back the restart
    public final void completeLogin() {
        finishWithRestart();
    }
}
