package com.app.syrolia.auth;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.airbnb.lottie.LottieAnimationView;

/** Views of the KYC-complete screen (layout fragment_auth_complete), bound by hand in AuthCompleteFragment. */
public final class AuthCompleteBinding {
    public final LottieAnimationView animationView;
    public final ImageButton btnFacebook;
    public final ImageButton btnInstagram;
    public final ImageButton btnLinkdin;
    public final Button btnOk;
    public final ImageButton btnTelegram;
    public final ImageView btnTwitter;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView25;
    public final Toolbar toolbar;
    public final View view;

    public AuthCompleteBinding(LottieAnimationView animationView, ImageButton btnFacebook, ImageButton btnInstagram, ImageButton btnLinkdin,
                               Button btnOk, ImageButton btnTelegram, ImageView btnTwitter, TextView textView22, TextView textView23,
                               TextView textView25, Toolbar toolbar, View view) {
        this.animationView = animationView;
        this.btnFacebook = btnFacebook;
        this.btnInstagram = btnInstagram;
        this.btnLinkdin = btnLinkdin;
        this.btnOk = btnOk;
        this.btnTelegram = btnTelegram;
        this.btnTwitter = btnTwitter;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView25 = textView25;
        this.toolbar = toolbar;
        this.view = view;
    }
}
