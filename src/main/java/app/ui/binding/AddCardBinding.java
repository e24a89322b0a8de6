package app.ui.binding;

import android.view.View;

/**
 * Hand binding that R8 merged for several layouts. The ticket screen (layout fragment_ticket) binds it with its
 * app bar, send button, message input, empty state, message list, toolbar and divider.
 */
public final class AddCardBinding {
    public final View appBarLayout;
    public final View btnSendMessage;
    public final View edtMessage;
    public final View messageInput;
    public final View noMessage;
    public final View rvMessage;
    public final View toolbar;
    public final View view2;
    // The reply input under the name the ticket observer (ObserverDispatcher case 10) hides it by, and the closed notice it shows.
    public final View replyLayout;
    public final View closedLayout;

    public AddCardBinding(View appBarLayout, View btnSendMessage, View edtMessage, View messageInput, View noMessage,
                          View rvMessage, View toolbar, View view2) {
        this.appBarLayout = appBarLayout;
        this.btnSendMessage = btnSendMessage;
        this.edtMessage = edtMessage;
        this.messageInput = messageInput;
        this.noMessage = noMessage;
        this.rvMessage = rvMessage;
        this.toolbar = toolbar;
        this.view2 = view2;
        this.replyLayout = messageInput;
        this.closedLayout = appBarLayout.getRootView().findViewById(com.app.syrolia.R.id.closedLayout);
    }
}
