package app.ui;

import android.view.View;
import android.view.ViewGroup;

// InflateHelper.inflate under the name the list adapters (app.staking.ui, app.exchange.ui, app.deposit.tasks, deposit.ui) call it by.
public final class ViewInflater {
    private ViewInflater() {
    }

    public static View inflate(ViewGroup parent, String name, int layout, ViewGroup root, boolean attach) {
        return InflateHelper.inflate(parent, name, layout, root, attach);
    }
}
