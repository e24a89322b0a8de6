/*
 * Shows the session's messages in a RecyclerView and keeps that list current from CrispBus events.
 * The adapter is built in onAttach from SessionManager's messages, bound to the view in
 * onCreateView and released in onDetach. The listener is registered only between onStart and
 * onStop. Each relevant bus callback posts its work to the activity's UI thread, where a helper
 * checks that the adapter is still set before using it.
 */
package im.crisp.client.internal.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import im.crisp.client.R;
import im.crisp.client.internal.bus.CrispBus;
import im.crisp.client.internal.bus.model.events.ContentEvent;
import im.crisp.client.internal.bus.model.events.ContentUpdate;
import im.crisp.client.internal.bus.model.events.PayloadEvent;
import im.crisp.client.internal.bus.model.events.PayloadUpdate;
import im.crisp.client.internal.bus.model.events.Session;
import im.crisp.client.internal.bus.model.events.Settings2;
import im.crisp.client.internal.chat.Message2;
import im.crisp.client.internal.chat.Picker;
import im.crisp.client.internal.chat.content.AnimationContent;
import im.crisp.client.internal.chat.content.FileContent;
import im.crisp.client.internal.core.SessionManager;
import im.crisp.client.internal.ui.adapter.message.MessageListAdapter;
import im.crisp.client.internal.utils.Smiley;

import java.util.List;

public final class MessagesFragment extends Fragment {

    /**
     * Non-null from onAttach until onDetach. Every MessageListener helper tests it first, because
     * a UI-thread task queued before detach can run after it is cleared.
     */
    private MessageListAdapter adapter;
    /**
     * Assigned only in onCreateView, so it stays null until the first view exists.
     */
    private RecyclerView recyclerView;

    /**
     * Kept in a field so onStart and onStop add and remove the same object.
     */
    private final CrispBus.Listener chatListener = new MessageListener(this);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Built at attach time, before any view exists, so the same adapter is reused by every
        // later onCreateView.
        this.adapter = new MessageListAdapter(context, SessionManager.getInstance().getMessages());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.crisp_fragment_messages, container, false);
        this.recyclerView = view.findViewById(R.id.crisp_fragment_messages);
        this.recyclerView.setAdapter(this.adapter);
        // Runs after setAdapter so scrollToBottom reads the bound adapter's current item count.
        this.scrollToBottom();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Unbinds the adapter from the view before the reference is dropped. This step relies on
        // onCreateView having assigned recyclerView.
        this.recyclerView.setAdapter(null);
        // Clearing this turns every listener helper below into a no-op after detach.
        this.adapter = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Events are only heard while the fragment is started. The initial contents come from
        // SessionManager at attach time.
        CrispBus.getInstance().addListener(this.chatListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        CrispBus.getInstance().removeListener(this.chatListener);
    }

    private void scrollToBottom() {
        if (this.adapter != null) {
            // Passes the index of the last item. For example, it passes 4 when the adapter holds 5
            // items.
            this.recyclerView.g0(this.adapter.getItemCount() - 1);
        }
    }

    /** Forwards bus events to the message list on the UI thread. */
    static class MessageListener implements CrispBus.Listener {

        /**
         * Getting the activity through this fragment returns null once the fragment is no longer
         * attached, and that null is how the callbacks below drop events.
         */
        private final MessagesFragment fragment;

        public MessageListener(MessagesFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onMessagesUpdated(@NonNull List<Long> messagesFingerprint) {
            // The activity is read when the event arrives. If it is null, the event is dropped,
            // not queued.
            final Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> this.setMessages(messagesFingerprint));
            }
        }

        @Override
        public void onMessageSent(@NonNull Message2 message) {
            final Activity activity = this.fragment.getActivity();
            if (activity != null) {
                // A sent message goes through updateMessage, which also calls scrollToBottom and
                // reports the message as shown.
                activity.runOnUiThread(() -> this.updateMessage(message));
            }
        }

        @Override
        public void onMessageDeleted(@NonNull Message2 message) {
            final Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> this.removeMessage(message));
            }
        }

        @Override
        public void onMessageRead(@NonNull Message2 message) {
            final Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> this.markMessageRead(message));
            }
        }

        @Override
        public void onMessageReceived(@NonNull Message2 message) {
            final Activity activity = this.fragment.getActivity();
            if (activity != null) {
                // Received messages reach the adapter without a call to scrollToBottom, unlike
                // added or sent messages.
                activity.runOnUiThread(() -> this.appendMessage(message));
            }
        }

        @Override
        public void onMessageAdded(@NonNull Message2 message) {
            final Activity activity = this.fragment.getActivity();
            if (activity != null) {
                // Added messages go through insertMessage, which adds the message and then calls
                // scrollToBottom.
                activity.runOnUiThread(() -> this.insertMessage(message));
            }
        }

        @Override
        public void onPickerUpdated(Picker.PickerSource source) {
            final Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.runOnUiThread(() -> this.updateMessages(source));
            }
        }

        @Override
        public void onMessageUpdated(@NonNull Message2 message) {
            final Activity activity = this.fragment.getActivity();
            if (activity != null) {
                // An updated message is routed to addMessage, which calls the adapter's
                // onMessageUpdated.
                activity.runOnUiThread(() -> this.addMessage(message));
            }
        }

        @Override
        public void onAnimationChanged(boolean animateMessages) {
        }

        /**
         * Package-private so ArgumentRunnable kind 1 can call it directly. It passes the message
         * to the adapter's onMessageAdded and then calls scrollToBottom.
         */
        void insertMessage(@NonNull Message2 message) {
            if (this.fragment.adapter != null) {
                this.fragment.adapter.onMessageAdded(message);
                this.fragment.scrollToBottom();
            }
        }

        /**
         * Makes the same adapter call as insertMessage and then notifies the bus that the message
         * was shown. The notification is skipped entirely when the adapter is already null.
         */
        private void updateMessage(@NonNull Message2 message) {
            if (this.fragment.adapter != null) {
                this.fragment.adapter.onMessageAdded(message);
                this.fragment.scrollToBottom();
                // Sent only after the adapter has received the message and the scroll call has
                // run.
                CrispBus.getInstance().notifyMessageShown(message);
            }
        }

        /**
         * Reached from onMessageRead and from ArgumentRunnable kind 0.
         */
        void markMessageRead(@NonNull Message2 message) {
            if (this.fragment.adapter != null) {
                this.fragment.adapter.onMessageRead(message);
            }
        }

        /**
         * Reached from onMessageReceived and from PayloadRunnable kind 5.
         */
        void appendMessage(@NonNull Message2 message) {
            if (this.fragment.adapter != null) {
                this.fragment.adapter.onMessageReceived(message);
            }
        }

        /**
         * Forwards to the adapter's onMessageUpdated. EventRunnable's default case also calls it
         * directly.
         */
        void addMessage(@NonNull Message2 message) {
            if (this.fragment.adapter != null) {
                this.fragment.adapter.onMessageUpdated(message);
            }
        }

        /**
         * Private and reached only from onMessageDeleted.
         */
        private void removeMessage(@NonNull Message2 message) {
            if (this.fragment.adapter != null) {
                this.fragment.adapter.onMessageDeleted(message);
            }
        }

        /**
         * Passes the fingerprint list unchanged to the adapter. PayloadRunnable's default case
         * also calls it.
         */
        void setMessages(@NonNull List<Long> messagesFingerprint) {
            if (this.fragment.adapter != null) {
                this.fragment.adapter.onMessagesUpdated(messagesFingerprint);
            }
        }

        /**
         * Applies a picker source only when the adapter reports an identity position. If
         * findIdentityPosition returns NO_POSITION, the source is discarded and nothing else
         * changes.
         */
        void updateMessages(Picker.PickerSource source) {
            if (this.fragment.adapter != null) {
                int pos = this.fragment.adapter.findIdentityPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    this.fragment.adapter.setPickerSource(source);
                    // The position was read before setPickerSource ran, so the value passed here
                    // is the one found beforehand.
                    this.fragment.recyclerView.g0(pos);
                }
            }
        }

        /**
         * The callbacks from here on do nothing, so these events leave the message list untouched.
         */
        @Override
        public void onClosed() {
        }

        @Override
        public void onConnected() {
        }

        @Override
        public void onError(@NonNull Throwable error) {
        }

        @Override
        public void onOpened() {
        }

        @Override
        public void onContentUpdate(@NonNull ContentUpdate content) {
        }

        @Override
        public void onContentEvent(@NonNull ContentEvent content) {
        }

        @Override
        public void onPayloadEvent(@NonNull PayloadEvent eventPayload) {
        }

        @Override
        public void onSession(@NonNull Session session) {
        }

        @Override
        public void onSettings(@NonNull Settings2 settings) {
        }

        @Override
        public void onSmiley(@NonNull Smiley data) {
        }

        @Override
        public void onFile(@NonNull FileContent content) {
        }

        @Override
        public void onDisconnected() {
        }

        @Override
        public void onAnimation(@NonNull AnimationContent content) {
        }

        @Override
        public void onPayloadUpdate(@NonNull PayloadUpdate eventPayload) {
        }

    }

}
