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

import e.b_2;

import e2.c_2;
import e2.i_2;
import e2.m_2;

import app.imageload.ChartBinding;

import o1.l_2;
import o1.w_2;

import app.ui.InjectableActivity;

public final class LoginActivity extends InjectableActivity {
    public ChartBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean showLogin;
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View root = layoutInflater.inflate(R.layout.activity_login, null, false);
        FragmentContainerView loginNavHost = (FragmentContainerView) b_2.e(root, R.id.login_nav_host);
        if (loginNavHost == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.login_nav_host)));
        }
        FrameLayout progressbar = (FrameLayout) b_2.e(root, R.id.progressbar);
        if (progressbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.progressbar)));
        }
        this.binding = new ChartBinding((ConstraintLayout) root, loginNavHost, progressbar);
        setContentView((ConstraintLayout) getBinding().root);
        Intent intent = getIntent();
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
        if (navHostFragment != null) {
            l_2 navController = navHostFragment.N0();
            w_2 navGraph = navController.j().b(R.navigation.login_navigation);
            navGraph.u(showLogin ? R.id.loginFragment : R.id.registerFragment);
            navController.w(navGraph, null);
            getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public final void a(FragmentManager fm, Fragment fragment, View view) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) LoginActivity.this.getBinding().root;
                    i_2 transition = new c_2();
                    transition.r(R.id.login_nav_host);
                    transition.f = 0L;
                    m_2.a(constraintLayout, transition);
                    navController.g();
                }
            }, true);
        }
    }

    public final ChartBinding getBinding() {
        return this.binding;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        int n = R.anim.slide_out_right;
        int n2 = R.anim.slide_in_left;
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
        setResult(-1, intent);
        finish();
    }
}
