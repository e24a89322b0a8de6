/*
 * Holds a ChatFragment typed directly, so no cast is needed, plus a kind code that picks which
 * static ChatListener handler receives it.
 */
package im.crisp.client.internal.ui.fragments;

/** Runs the chat fragment callback selected by {@code kind}. */
public final class TargetRunnable implements Runnable {

    public final int kind;

    public final ChatFragment target;

    public TargetRunnable(ChatFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // 0 runs the loading handler, and every other value runs the hide handler.
        switch (this.kind) {
            case 0:
                ChatFragment.ChatListener.handleLoading(this.target);
                return;
            default:
                ChatFragment.ChatListener.handleHide(this.target);
                return;
        }
    }
}
