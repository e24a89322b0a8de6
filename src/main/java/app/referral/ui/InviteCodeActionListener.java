/*
 * Callback for the four actions on an invite-code row: copy, open details, send by SMS and share.
 * The default methods let the adapter's click listeners call these actions under their own names.
 */
package app.referral.ui;

import com.app.syrolia.referral.StandardInviteCode;

public interface InviteCodeActionListener {
    void onCopyCode(StandardInviteCode standardInviteCode);

    void onOpenDetails(StandardInviteCode standardInviteCode);

    void onSendSms(StandardInviteCode standardInviteCode);

    void onShareCode(StandardInviteCode standardInviteCode);

    // The names the invite code click listeners give these callbacks
    default void onSendClick(StandardInviteCode standardInviteCode) {
        onSendSms(standardInviteCode);
    }

    default void onCopyClick(StandardInviteCode standardInviteCode) {
        onCopyCode(standardInviteCode);
    }

    /**
     * The remove name forwards to sharing. The adapter puts the remove-click listener on both the
     * share icon and the share group.
     */
    default void onRemoveClick(StandardInviteCode standardInviteCode) {
        onShareCode(standardInviteCode);
    }

    default void onDetailsClick(StandardInviteCode standardInviteCode) {
        onOpenDetails(standardInviteCode);
    }
}
