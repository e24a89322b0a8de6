/*
 * Lets one listener class serve two fragments. The kind code chosen at construction decides
 * whether check changes go to the composer handler or the toggle handler, and the stored fragment
 * is cast to match.
 */
package im.crisp.client.internal.ui.fragments;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

/** Forwards check changes to the fragment handler selected by {@code kind}. */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;

    public final Fragment target;

    public CheckedChangeListener(Fragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only 0 reaches the composer, and every other value is treated as the toggle case.
        switch (this.kind) {
            case 0:
                ComposerFragment.onCheckedChange((ComposerFragment) this.target, compoundButton, isChecked);
                return;
            default:
                ToggleFragment.onToggleChange((ToggleFragment) this.target, compoundButton, isChecked);
                return;
        }
    }
}
