/*
 * Holds a target, one argument and a kind code. When run executes, it calls the matching handler
 * with both values cast to the types that case expects. Kinds 3 and 4 call package-private methods
 * of MessagesFragment.MessageListener directly, so the null-adapter check inside those methods
 * still decides whether anything happens.
 */
package im.crisp.client.internal.ui.fragments;

import android.app.Activity;

import im.crisp.client.internal.bus.model.events.Session;
import im.crisp.client.internal.chat.Message2;
import im.crisp.client.internal.chat.Picker;
import im.crisp.client.internal.chat.content.FileContent;

/** Runs the UI callback selected by {@code kind} on its target with one argument. */
public final class EventRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public final Object argument;

    public EventRunnable(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Any kind outside 0 to 3 falls to the default, which forwards the message to addMessage.
        switch (this.kind) {
            case 0:
                ChatFragment.ChatListener.handleFile((ChatFragment.ChatListener) this.target, (FileContent) this.argument);
                return;
            case 1:
                ComposerFragment.ComposerListener.handleSession((ComposerFragment.ComposerListener) this.target, (Session) this.argument);
                return;
            case 2:
                LauncherFragment.LauncherCallback.handleResume((LauncherFragment.LauncherCallback) this.target, (Activity) this.argument);
                return;
            case 3:
                ((MessagesFragment.MessageListener) this.target).updateMessages((Picker.PickerSource) this.argument);
                return;
            default:
                ((MessagesFragment.MessageListener) this.target).addMessage((Message2) this.argument);
                return;
        }
    }
}
