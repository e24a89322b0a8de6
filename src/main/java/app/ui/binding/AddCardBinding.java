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
    }
}
