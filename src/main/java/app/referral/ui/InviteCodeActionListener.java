package app.referral.ui;

import com.app.syrolia.referral.StandardInviteCode;

public interface InviteCodeActionListener {
    void onCopyCode(StandardInviteCode standardInviteCode);

    void onOpenDetails(StandardInviteCode standardInviteCode);

    void onSendSms(StandardInviteCode standardInviteCode);

    void onShareCode(StandardInviteCode standardInviteCode);
}
