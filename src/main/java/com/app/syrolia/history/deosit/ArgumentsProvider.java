/*
 * Supplies a fragment's arguments bundle on demand to argument readers such as the deposit details
 * NavArgsLazy, and fails at once if the fragment has no arguments.
 */
package com.app.syrolia.history.deosit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
public final class ArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Bundle invoke() {
        Bundle arguments = this.fragment.getArguments();
        // Null arguments throw an IllegalStateException that names the fragment; null is never
        // returned.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
        } else {
            return arguments;
        }
    }

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
