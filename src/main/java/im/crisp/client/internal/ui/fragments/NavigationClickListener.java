/*
 * Lets one click listener class serve two fragments, chosen by the kind code. The stored fragment
 * is cast to ComposerFragment or ActionsFragment and passed, with the clicked view, to that
 * class's handler.
 */
package im.crisp.client.internal.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Forwards clicks to the fragment handler selected by {@code kind}. */
public final class NavigationClickListener implements View.OnClickListener {

    public final int kind;

    public final Fragment target;

    public NavigationClickListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is the composer attach case, and any other value takes the actions branch.
        switch (this.kind) {
            case 0:
                ComposerFragment.onAttachClick((ComposerFragment) this.target, view);
                return;
            default:
                ActionsFragment.onSecondaryClick((ActionsFragment) this.target, view);
                return;
        }
    }
}
