/*
 * Returns a fragment's argument bundle on demand and throws rather than return null.
 */
package com.app.syrolia.history.filter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment $this_navArgs;

    public FragmentArgumentsProvider(Fragment $receiver) {
        super(0);
        this.$this_navArgs = $receiver;
    }

    @Override
    public final Bundle invoke() {
        // The arguments are read at each invoke, not at construction, so arguments set after this
        // provider is built are still seen; a fragment with none throws IllegalStateException
        // naming that fragment.
        Bundle arguments = this.$this_navArgs.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this.$this_navArgs + " has null arguments");
    }
}
