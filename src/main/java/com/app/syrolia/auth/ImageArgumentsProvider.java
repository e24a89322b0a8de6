/*
 * Supplies ImageUploadFragment's arguments Bundle to its NavArgsLazy on first read, and throws
 * IllegalStateException instead of returning null when the fragment was created without arguments.
 */
package com.app.syrolia.auth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ImageArgumentsProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public ImageArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = this.fragment.getArguments();
        if (bundle != null) return bundle;
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
