/*
 * Callback pair: one method reports a changed Depth with a flag, the other a selected Depth.
 */
package app.trade.ui;

import com.app.syrolia.live.syrolia.Depth;

public interface DepthListener {
    public void onDepthChanged(Depth depth, boolean flag);

    public void onDepthSelected(Depth depth);
}
