package com.app.syrolia.deposite;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import app.collections.j_2;

/** Supplies the fragment's arguments, failing when none were set. */
public final class ArgumentsProvider extends j_2 implements cg.a_2 {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object r() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(m_2.a(android.support.v4.media.a_2.a("Fragment "), this.fragment,
                " has null arguments"));
    }
}
