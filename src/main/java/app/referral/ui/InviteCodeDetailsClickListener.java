/*
 * Click handler for an invite-code row that hands the clicked StandardInviteCode to the adapter's
 * action listener. The construction type chooses between two callbacks: 0 calls onDetailsClick,
 * and any other value calls onCopyClick. The item is resolved on each click through the holder's
 * current adapter position, not through a value captured when the row was bound.
 */
package app.referral.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.app.syrolia.referral.StandardInviteCode;

public final class InviteCodeDetailsClickListener implements View.OnClickListener {
    public final int type;
    public final InviteCodeAdapter adapter;
    public final InviteCodeAdapter.InviteCodeViewHolder holder;

    public InviteCodeDetailsClickListener(InviteCodeAdapter adapter, InviteCodeAdapter.InviteCodeViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 opens details; every other type value goes to the copy branch.
        switch (this.type) {
            case 0:
                {
                    InviteCodeAdapter adapter = this.adapter;
                    RecyclerView.ViewHolder holder = this.holder;
                    InviteCodeActionListener listener = adapter.actionListener;
                    // Looked up through the adapter's current list at the moment of the click.
                    StandardInviteCode code = (StandardInviteCode) adapter.getItem(holder.getAdapterPosition());
                    listener.onDetailsClick(code);
                    return;
                }
            default:
                {
                    InviteCodeAdapter adapter = this.adapter;
                    RecyclerView.ViewHolder holder = this.holder;
                    InviteCodeActionListener listener = adapter.actionListener;
                    StandardInviteCode code = (StandardInviteCode) adapter.getItem(holder.getAdapterPosition());
                    listener.onCopyClick(code);
                    return;
                }
        }
    }
}
