/*
 * Clickable text span for the register screen's terms text. A click opens a web page through an
 * ACTION_VIEW intent started from the held RegisterFragment, and drawing keeps the usual link
 * styling but removes the underline.
 */
package app.syrolia.navigation;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.app.syrolia.register.RegisterFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class RegisterTermsSpan extends ClickableSpan {
    public final RegisterFragment fragment;

    @Override
    public void onClick(View textView) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        Fragment fragment = this.fragment;

        int companionField = RegisterFragment.companionField;
        // Throws NullPointerException when the span holds no fragment, before any intent is built.
        Objects.requireNonNull(fragment);
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("https://exchange.example/terms"));
        // Starting an activity from a fragment needs the fragment to be attached to a host;
        // otherwise this throws IllegalStateException.
        fragment.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // The superclass applies the link colour and underline first, so the underline has to be
        // cleared after this call.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    public RegisterTermsSpan(RegisterFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
