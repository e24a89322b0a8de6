/*
 * Picks one of two chat callbacks by kind and calls it with the target cast to that callback's
 * type.
 */
package im.crisp.client.internal.ui.fragments;

/** Runs the UI callback selected by {@code kind} on its target. */
public final class ReceiverRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public ReceiverRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 runs the listener update handler. Any other value runs the callback finish handler, so
        // for those kinds the target must be a ChatFragment.ChatCallback.
        switch (this.kind) {
            case 0:
                ChatFragment.ChatListener.handleUpdate((ChatFragment.ChatListener) this.target);
                return;
            default:
                ChatFragment.ChatCallback.handleFinish((ChatFragment.ChatCallback) this.target);
                return;
        }
    }
}
