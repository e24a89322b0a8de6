/*
 * Supplies view model creation extras lazily: it resolves the owner from ownerLazy through r0_2.c
 * and, when that owner is a p_2, returns its default creation extras. If the owner is not a p_2 or
 * its extras are null, the fallback k1.a_2.a_3.b is returned instead.
 */
package com.app.syrolia.auth;

import androidx.fragment.app.r0_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.p_2;

import cg.a_2;

import app.collections.j_2;

import qf.d_2;

public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final d_2 ownerLazy;

    public CreationExtrasProvider(d_2 owner) {
        super(0);
        ownerLazy = owner;
    }

    @Override
    public final Object r() {
        k1.a_2 extras = null;
        a1_2 owner = r0_2.c(this.ownerLazy);
        p_2 hev = (owner instanceof p_2) ? (p_2) owner : null;
        if (hev != null) {
            extras = hev.getDefaultViewModelCreationExtras();
        }
        return extras == null ? k1.a_2.a_3.b : extras;
    }
}
