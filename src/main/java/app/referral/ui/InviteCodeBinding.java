package app.referral.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of an invite-code row (layout item_invite_code), bound by hand in InviteCodeAdapter. */
public final class InviteCodeBinding {
    public final ConstraintLayout root;
    public final ImageView btnCopy;
    public final ImageView btnShare;
    public final ImageView btnSms;
    public final LinearLayout copyBtnGroup;
    public final TextView copyText;
    public final LinearLayout shareBtnGroup;
    public final TextView shareText;
    public final TextView textView67;
    public final TextView txtCode;
    public final TextView txtKickRate;
    public final TextView txtRefRate;
    public final TextView txtRow;
    public final TextView txtUserCount;

    public InviteCodeBinding(ConstraintLayout root, ImageView btnCopy, ImageView btnShare, ImageView btnSms, LinearLayout copyBtnGroup,
                             TextView copyText, LinearLayout shareBtnGroup, TextView shareText, TextView textView67, TextView txtCode,
                             TextView txtKickRate, TextView txtRefRate, TextView txtRow, TextView txtUserCount) {
        this.root = root;
        this.btnCopy = btnCopy;
        this.btnShare = btnShare;
        this.btnSms = btnSms;
        this.copyBtnGroup = copyBtnGroup;
        this.copyText = copyText;
        this.shareBtnGroup = shareBtnGroup;
        this.shareText = shareText;
        this.textView67 = textView67;
        this.txtCode = txtCode;
        this.txtKickRate = txtKickRate;
        this.txtRefRate = txtRefRate;
        this.txtRow = txtRow;
        this.txtUserCount = txtUserCount;
    }
}
