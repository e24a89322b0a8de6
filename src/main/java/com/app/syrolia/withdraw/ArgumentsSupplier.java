package com.app.syrolia.withdraw;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m_2;

import cg.a_2;

import app.collections.j_2;

public final class ArgumentsSupplier extends j_2 implements a_2 {
    public final Fragment fragment;

    public ArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object r() {
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException(m_2.a(new StringBuilder("Fragment "), this.fragment,
                " has null arguments"));
    }
}
