/*
 * Supplies a fragment's arguments Bundle on demand as a no-argument Kotlin function, failing fast
 * when the fragment has none.
 */
package com.app.syrolia.withdraw;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Null arguments end in an IllegalStateException naming the fragment through its toString,
        // so callers never receive null.
        StringBuilder sb = new StringBuilder("Fragment ");
        throw new IllegalStateException(sb.append(this.fragment).append(" has null arguments").toString());
    }
}
