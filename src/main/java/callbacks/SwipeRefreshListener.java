package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * R8-merged listener group (owner, kind). Case 10 is the market picker's listener of the history filter sheet:
 * MarketPickerDialog reads its owner (the FilterFragment) and writes the picked market into it, so it has no refresh.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final Object owner;
    public final int kind;

    public SwipeRefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            default:
                break;
        }
    }
}
