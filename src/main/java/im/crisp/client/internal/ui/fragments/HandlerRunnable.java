/*
 * Invokes one of three callbacks chosen by kind, casting the target to the owner type of that
 * callback.
 */
package im.crisp.client.internal.ui.fragments;

/** Runs the UI callback selected by {@code kind} on its target. */
public final class HandlerRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public HandlerRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 resets and kind 1 connects the chat listener. Any other value calls
        // SmileysListener.refreshSmileys, which is package-private so this class can reach it.
        switch (this.kind) {
            case 0:
                ChatFragment.ChatListener.handleReset((ChatFragment.ChatListener) this.target);
                return;
            case 1:
                ChatFragment.ChatListener.handleConnect((ChatFragment.ChatListener) this.target);
                return;
            default:
                ((SmileysFragment.SmileysListener) this.target).refreshSmileys();
                return;
        }
    }
}
