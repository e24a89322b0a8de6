/*
 * RecyclerView list adapter that shows one StandardInviteCode per row. onCreateViewHolder inflates
 * the row layout, looks up each required child view and builds an InviteCodeBinding, throwing if
 * any view is missing. Each view holder wires its click listeners once, and those listeners pass
 * taps on to the shared InviteCodeActionListener. onBindViewHolder then fills the row's texts from
 * the item at that position. List diffing is delegated to AlertTypeDiffCallback.
 */
package app.referral.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ui.AlertTypeDiffCallback;
import android.view.LayoutInflater;

import com.app.syrolia.R;
import com.app.syrolia.referral.StandardInviteCode;

import kotlin.jvm.internal.Intrinsics;

public final class InviteCodeAdapter extends ListAdapter {
    /**
     * The constructor checks this for null, so it is never null.
     */
    public final InviteCodeActionListener listener;
    // listener under the name the click listeners give it (the same, final object)
    public final InviteCodeActionListener actionListener;

    /**
     * Inner, not static, so its click listeners can reach the enclosing adapter through
     * InviteCodeAdapter.this. Listeners are attached once per holder, not on every bind, so each
     * tap must resolve its row at click time.
     */
    public final class InviteCodeViewHolder extends RecyclerView.ViewHolder {
        public final InviteCodeBinding binding;

        public InviteCodeViewHolder(InviteCodeBinding currencyListBinding) {
            // The row root must be a ConstraintLayout, which onCreateViewHolder guarantees when it
            // builds the binding.
            super((ConstraintLayout) currencyListBinding.root);
            this.binding = currencyListBinding;
            ((ConstraintLayout) currencyListBinding.root).setOnClickListener(new InviteCodeDetailsClickListener(InviteCodeAdapter.this, this, 0));
            // Copy is reachable from both the copy icon and the copy group, and both get the same
            // kind of listener.
            currencyListBinding.btnCopy.setOnClickListener(new InviteCodeCopyClickListener(InviteCodeAdapter.this, this, 1));
            ((LinearLayout) currencyListBinding.shareBtnGroup).setOnClickListener(new InviteCodeRemoveClickListener(InviteCodeAdapter.this, this, 1));
            // The SMS icon has no enclosing group, so only this view sends.
            currencyListBinding.btnSms.setOnClickListener(new InviteCodeSendClickListener(InviteCodeAdapter.this, this, 0));
            
            ((LinearLayout) currencyListBinding.copyBtnGroup).setOnClickListener(new InviteCodeCopyClickListener(InviteCodeAdapter.this, this, 1));
            // The share icon gets the same listener kind as the share group, so either tap behaves
            // the same.
            currencyListBinding.btnShare.setOnClickListener(new InviteCodeRemoveClickListener(InviteCodeAdapter.this, this, 1));
            
        }
    }

    public InviteCodeAdapter(InviteCodeActionListener inviteCodeActionListener) {
        // Items are compared by AlertTypeDiffCallback when a new list is submitted, so rows update
        // without a full refresh.
        super(new AlertTypeDiffCallback(9));
        // Fails fast on a null listener, before either field is assigned.
        Intrinsics.checkNotNullParameter(inviteCodeActionListener, "setOnInviteCodeActionListener");
        this.listener = inviteCodeActionListener;
        // Both fields hold the same object, so using either one reaches the same callbacks.
        this.actionListener = inviteCodeActionListener;
    }

    // The click listeners read the row's code through getItem
    @Override
    public final Object getItem(int position) {
        return super.getItem(position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        InviteCodeViewHolder inviteCodeViewHolder = (InviteCodeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(inviteCodeViewHolder, "holder");
        Object item = getItem(i);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        // The row title below is a fixed label plus adapter position + 1, so the first row shows
        // 1. Both rates get a "%" appended.
        StandardInviteCode standardInviteCode = (StandardInviteCode) item;
        ((TextView) inviteCodeViewHolder.binding.txtRow).setText(new StringBuilder("کد دعوت ").append(inviteCodeViewHolder.getAdapterPosition() + 1).toString());
        ((TextView) inviteCodeViewHolder.binding.txtCode).setText(standardInviteCode.getCode());
        ((TextView) inviteCodeViewHolder.binding.txtKickRate).setText(standardInviteCode.getKickbackRate() + "%");
        ((TextView) inviteCodeViewHolder.binding.txtRefRate).setText(standardInviteCode.getReferralRate() + "%");
        // The user count shows the hit value followed by a fixed suffix.
        TextView textView = (TextView) inviteCodeViewHolder.binding.txtUserCount;
        StringBuilder sb = new StringBuilder();
        String hit = standardInviteCode.getHit();
        // A missing hit value is shown as "0" instead of the text "null".
        if (hit == null) {
            hit = "0";
        }
        textView.setText(sb.append(hit).append(" نفر").toString());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView attaches row views itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_invite_code, viewGroup, false);
        // missingId is advanced before each lookup, so when a lookup fails it still holds that
        // view's id. For example, if btnSms is absent, missingId is R.id.btnSms when the exception
        // is built.
        int missingId = R.id.btnCopy;
        ImageView btnCopy = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnCopy);
        if (btnCopy != null) {
            missingId = R.id.btnShare;
            ImageView btnShare = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnShare);
            if (btnShare != null) {
                missingId = R.id.btnSms;
                ImageView btnSms = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnSms);
                if (btnSms != null) {
                    missingId = R.id.copyBtnGroup;
                    LinearLayout copyBtnGroup = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.copyBtnGroup);
                    if (copyBtnGroup != null) {
                        missingId = R.id.copyText;
                        TextView copyText = (TextView) ViewBindings.findChildViewById(inflate, R.id.copyText);
                        if (copyText != null) {
                            missingId = R.id.shareBtnGroup;
                            LinearLayout shareBtnGroup = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.shareBtnGroup);
                            if (shareBtnGroup != null) {
                                missingId = R.id.shareText;
                                TextView shareText = (TextView) ViewBindings.findChildViewById(inflate, R.id.shareText);
                                if (shareText != null) {
                                    // Required in the layout but not kept in the binding
                                    missingId = R.id.textView63;
                                    if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textView63) != null) {
                                        missingId = R.id.textView65;
                                        if ((TextView) ViewBindings.findChildViewById(inflate, R.id.textView65) != null) {
                                            missingId = R.id.textView67;
                                            TextView textView67 = (TextView) ViewBindings.findChildViewById(inflate, R.id.textView67);
                                            if (textView67 != null) {
                                                missingId = R.id.txtCode;
                                                TextView txtCode = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtCode);
                                                if (txtCode != null) {
                                                    missingId = R.id.txtKickRate;
                                                    TextView txtKickRate = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtKickRate);
                                                    if (txtKickRate != null) {
                                                        missingId = R.id.txtRefRate;
                                                        TextView txtRefRate = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtRefRate);
                                                        if (txtRefRate != null) {
                                                            missingId = R.id.txtRow;
                                                            TextView txtRow = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtRow);
                                                            if (txtRow != null) {
                                                                missingId = R.id.txtUserCount;
                                                                TextView txtUserCount = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtUserCount);
                                                                if (txtUserCount != null) {
                                                                    // The binding is built only once every required view
                                                                    // has been found. textView63 and textView65 are
                                                                    // checked but not passed in.
                                                                    InviteCodeBinding currencyListBinding = new InviteCodeBinding((ConstraintLayout) inflate, btnCopy, btnShare, btnSms, copyBtnGroup, copyText, shareBtnGroup, shareText, textView67, txtCode, txtKickRate, txtRefRate, txtRow, txtUserCount);
                                                                    return new InviteCodeViewHolder(currencyListBinding);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first lookup that returns null. getResourceName turns the tracked id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
