/*
 * A click listener whose handlers are static and need only the view. No target is stored, so two
 * shared instances cover both cases.
 */
package im.crisp.client.internal.ui.fragments;

import android.view.View;

/** Forwards clicks to the static handler selected by {@code kind}. */
public final class SimpleClickListener implements View.OnClickListener {

    /**
     * Shared instances for kind 0 and kind 1. A new instance built with any other kind behaves
     * like SECONDARY_LISTENER.
     */
    public static final SimpleClickListener PRIMARY_LISTENER = new SimpleClickListener(0);
    public static final SimpleClickListener SECONDARY_LISTENER = new SimpleClickListener(1);
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ChatFragment.onViewClick(view);
                return;
            default:
                ActionsFragment.onCloseClick(view);
                return;
        }
    }

}
