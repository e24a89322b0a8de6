/*
 * Defers one of six no-argument handlers until run is called. The kind code picks the handler, and
 * the stored target is cast to the type that handler takes. A target of the wrong type for its
 * kind throws ClassCastException when run executes, not when the runnable is built.
 */
package im.crisp.client.internal.ui.fragments;

/** Runs the UI callback selected by {@code kind} on its target. */
public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Cases 0 to 4 are explicit, and 5 or any larger or negative value refreshes the composer.
        switch (this.kind) {
            case 0:
                ChatFragment.ChatListener.handleLoaded((ChatFragment) this.target);
                return;
            case 1:
                ChatFragment.ChatListener.handleReload((ChatFragment.ChatListener) this.target);
                return;
            case 2:
                ComposerFragment.ComposerListener.handleRefresh((ComposerFragment.ComposerListener) this.target);
                return;
            case 3:
                ListingFragment.ListingListener.handleEmpty((ListingFragment.ListingListener) this.target);
                return;
            case 4:
                ToggleFragment.ToggleCallback.handleToggle((ToggleFragment.ToggleCallback) this.target);
                return;
            default:
                ComposerFragment.refreshComposer((ComposerFragment) this.target);
                return;
        }
    }
}
