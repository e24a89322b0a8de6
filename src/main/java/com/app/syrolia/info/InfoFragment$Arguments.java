/*
 * Supplies the owning fragment's arguments Bundle on demand, for InfoFragment's
 * navigation-argument lazy, so arguments are parsed only when first read. A fragment with no
 * arguments makes invoke throw IllegalStateException naming that fragment.
 */
package com.app.syrolia.info;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class InfoFragment$Arguments extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        } else {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        }
    }

    public InfoFragment$Arguments(Fragment fragment) {
        // The arity passed to Lambda is 0, matching the no-argument invoke of Function0.
        super(0);

        this.fragment = fragment;
    }
}
