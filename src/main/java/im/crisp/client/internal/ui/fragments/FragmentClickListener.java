/*
 * Routes clicks on views to one of four fragment handlers, chosen by the kind code given at
 * construction. The stored fragment is cast to the class that handler belongs to, so pairing kind
 * 1 with a fragment that is not a ComposerFragment throws ClassCastException on the first click.
 */
package im.crisp.client.internal.ui.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

/** Forwards clicks to the fragment handler selected by {@code kind}. */
public final class FragmentClickListener implements View.OnClickListener {

    public final int kind;

    public final Fragment target;

    public FragmentClickListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Values other than 0, 1 and 2 all go to the launcher handler.
        switch (this.kind) {
            case 0:
                ChatFragment.onActionClick((ChatFragment) this.target, view);
                return;
            case 1:
                ComposerFragment.onSendClick((ComposerFragment) this.target, view);
                return;
            case 2:
                ActionsFragment.onPrimaryClick((ActionsFragment) this.target, view);
                return;
            default:
                LauncherFragment.onLaunchClick((LauncherFragment) this.target, view);
                return;
        }
    }
}
