/*
 * Supplies, on each call, the auth navigation graph's back-stack entry from the fragment's
 * NavController; AuthProfileFragment wraps it in a Lazy to obtain that entry's view-model store
 * and creation extras.
 */
package com.app.syrolia.auth;

import androidx.navigation.fragment.FragmentKt;

import androidx.fragment.app.Fragment;

import com.app.syrolia.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthNavControllerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public AuthNavControllerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
            return FragmentKt.findNavController(fragment).getBackStackEntry(R.id.authNavigation);
    }
}
