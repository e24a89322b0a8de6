/*
 * Defers one of seven single-argument callbacks. When run executes, the kind code picks the
 * handler, and both target and argument are cast to the types it expects, including a raw List for
 * kinds 3 and 6. Kinds 5 and 6 call MessageListener's package-private appendMessage and
 * setMessages directly, so those act only while the fragment's adapter is still set.
 */
package im.crisp.client.internal.ui.fragments;

import android.app.Activity;

import im.crisp.client.internal.chat.Message2;
import im.crisp.client.internal.utils.Smiley;

import java.util.List;

/** Runs the UI callback selected by {@code kind} on its target with one argument. */
public final class PayloadRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public PayloadRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Cases 0 to 5 are explicit, and 6 or any other value hands a fingerprint list to
        // setMessages.
        switch (this.kind) {
            case 0:
                ChatFragment.ChatListener.handleHost((ChatFragment.ChatListener) this.target, (androidx.fragment.app.s_2) this.argument);
                return;
            case 1:
                ChatFragment.ChatListener.handleError((ChatFragment.ChatListener) this.target, (Throwable) this.argument);
                return;
            case 2:
                ComposerFragment.ComposerListener.handleSmiley((ComposerFragment.ComposerListener) this.target, (Smiley) this.argument);
                return;
            case 3:
                // The List is cast without checking its elements, so a wrong element type only
                // surfaces when the elements are read.
                ListingFragment.ListingListener.handleList((ListingFragment.ListingListener) this.target, (List) this.argument);
                return;
            case 4:
                LauncherFragment.LauncherCallback.handleClose((LauncherFragment.LauncherCallback) this.target, (Activity) this.argument);
                return;
            case 5:
                ((MessagesFragment.MessageListener) this.target).appendMessage((Message2) this.argument);
                return;
            default:
                ((MessagesFragment.MessageListener) this.target).setMessages((List) this.argument);
                return;
        }
    }
}
