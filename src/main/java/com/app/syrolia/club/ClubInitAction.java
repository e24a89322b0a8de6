package com.app.syrolia.club;

import databinding.ClubBinding;

import app.collections.j_2;

import qf.m_2;

import app.di.ErrorUtils;

public final class ClubInitAction extends j_2 implements cg.a_2 {
    public final ClubFragment fragment;

    public ClubInitAction(ClubFragment clubFragment) {
        super(0);
        this.fragment = clubFragment;
    }

    @Override
    public final Object r() {
        ClubBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        ErrorUtils.show(binding.errorLayout);
        return m_2.a;
    }
}
