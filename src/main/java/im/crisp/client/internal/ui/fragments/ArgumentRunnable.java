/*
 * Carries a target, one argument and a kind code so one Runnable class can later invoke one of
 * three callbacks. When run executes, it casts the target and argument to the types the chosen
 * case expects, so a mismatched pair throws ClassCastException at that point rather than at
 * construction.
 */
package im.crisp.client.internal.ui.fragments;

import android.app.Activity;

import im.crisp.client.internal.chat.Message2;

/** Runs the UI callback selected by {@code kind} on its target with one argument. */
public final class ArgumentRunnable implements Runnable {

    /**
     * 0 marks a message read, 1 inserts a message, and every other value takes the launcher open
     * branch with an Activity argument.
     */
    public final int kind;

    public final Object target;

    public final Object argument;

    public ArgumentRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MessagesFragment.MessageListener) this.target).markMessageRead((Message2) this.argument);
                return;
            case 1:
                ((MessagesFragment.MessageListener) this.target).insertMessage((Message2) this.argument);
                return;
            default:
                LauncherFragment.LauncherCallback.handleOpen((LauncherFragment.LauncherCallback) this.target, (Activity) this.argument);
                return;
        }
    }
}
