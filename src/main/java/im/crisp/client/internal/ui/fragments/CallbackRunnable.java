/*
 * Stores a target and a kind code. When run executes, it casts the target to the type the selected
 * case needs and calls that handler, so each kind must be paired with a matching target when the
 * runnable is built.
 */
package im.crisp.client.internal.ui.fragments;

/** Runs the UI callback selected by {@code kind} on its target. */
public final class CallbackRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public CallbackRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kinds 0 to 2 have their own cases, and 3 or any other value reaches the composer clear
        // handler.
        switch (this.kind) {
            case 0:
                ChatFragment.ChatListener.handleShow((ChatFragment) this.target);
                return;
            case 1:
                ChatFragment.ChatListener.handleRefresh((ChatFragment.ChatListener) this.target);
                return;
            case 2:
                ChatFragment.ChatCallback.handleStart((ChatFragment.ChatCallback) this.target);
                return;
            default:
                ComposerFragment.ComposerListener.handleClear((ComposerFragment.ComposerListener) this.target);
                return;
        }
    }
}
