/*
 * Forwards a click on an alert-list row to the adapter's AlertActionListener, either as a plain
 * alert click or as a named action on that alert. The alert is resolved only when the click
 * happens, from the holder's current position in the adapter.
 */
package app.alert.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.app.syrolia.alert.Alert;

public final class AlertItemClickListener implements View.OnClickListener {
    // 0 opens the alert, any other value triggers the "freq" action
    public final int actionId;
    public final AlertAdapter adapter;
    public final AlertAdapter.AlertViewHolder holder;

    /**
     * The holder must belong to the given adapter, because its position is used to index that
     * adapter's current list.
     */
    public AlertItemClickListener(AlertAdapter adapter2, AlertAdapter.AlertViewHolder holder2, int actionId) {
        this.actionId = actionId;
        this.adapter = adapter2;
        this.holder = holder2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                {
                    AlertAdapter adapter = this.adapter;
                    RecyclerView.ViewHolder holder = this.holder;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    AlertActionListener listener = adapter.listener;
                    // Looking the item up at click time uses the list as it is now. A holder no
                    // longer bound reports -1 (RecyclerView.NO_POSITION), and that value would be
                    // passed to getItem.
                    Alert alert = (Alert) adapter.getItem(holder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(alert, "getItem(adapterPosition)");
                    listener.onAlertClicked(alert);
                    return;
                }
            default:
                {
                    AlertAdapter adapter = this.adapter;
                    RecyclerView.ViewHolder holder = this.holder;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(holder, "this$1");
                    AlertActionListener listener = adapter.listener;
                    Alert alert = (Alert) adapter.getItem(holder.getAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(alert, "getItem(adapterPosition)");
                    // The action name "freq" is passed as a fixed string; the alert is resolved
                    // the same way as for a plain click.
                    listener.onAlertAction("freq", alert);
                    return;
                }
        }
    }
}
