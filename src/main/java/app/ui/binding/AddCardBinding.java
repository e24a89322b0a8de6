package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Hand binding that R8 merged for several layouts. The ticket screen (layout fragment_ticket) binds it with its
 * app bar, send button, message input, empty state, message list, toolbar and divider. The shared-address deposit
 * screen (layout fragment_shared, SharedFragment) binds it with its submit button, divider, amount input, title texts,
 * toolbar and network name. The fields of the other layouts are null.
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
    // The shared-address deposit screen's views
    public final View btnSubmit;
    public final View divider2;
    public final View edtValue;
    public final View textView16;
    public final View txt1;
    public final View txtNetworkName;
    public final View txtTitle;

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
        this.btnSubmit = null;
        this.divider2 = null;
        this.edtValue = null;
        this.textView16 = null;
        this.txt1 = null;
        this.txtNetworkName = null;
        this.txtTitle = null;
    }

    /** The shared-address deposit screen's binding (fragment_shared). */
    public AddCardBinding(Button btnSubmit, View divider2, EditText edtValue, TextView textView16, Toolbar toolbar,
                          TextView txt1, TextView txtNetworkName, TextView txtTitle) {
        this.appBarLayout = null;
        this.btnSendMessage = null;
        this.edtMessage = null;
        this.messageInput = null;
        this.noMessage = null;
        this.rvMessage = null;
        this.toolbar = toolbar;
        this.view2 = null;
        this.btnSubmit = btnSubmit;
        this.divider2 = divider2;
        this.edtValue = edtValue;
        this.textView16 = textView16;
        this.txt1 = txt1;
        this.txtNetworkName = txtNetworkName;
        this.txtTitle = txtTitle;
        this.replyLayout = null;
        this.closedLayout = null;
    }
}
