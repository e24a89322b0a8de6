/*
 * Wraps one untyped store, which is either an Android Handler whose message calls are forwarded or
 * an empty collection chosen by an index.
 */
package app.dispatch;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public final class HandlerHolder {
    public Object store;

    public HandlerHolder(Handler handler) {
        store = handler;
    }

    /**
     * Index 1 gives a HashMap, 2 an ArrayList and 3 a SparseArray; 5 leaves store null, and any
     * other index gives an ArrayDeque.
     */
    public HandlerHolder(int switchingToIndex) {
        switch (switchingToIndex) {
            case 1:
                store = new HashMap<>();
                return;
            case 2:
                store = new ArrayList<>();
                return;
            case 3:
                store = new SparseArray<>();
                return;
            case 5:
                return;
            default:
                store = new ArrayDeque<>();
                return;
        }
    }

    /**
     * Each message method casts store to Handler, so it throws unless this holder was built with
     * the Handler constructor.
     */
    public final Message obtainMessage(int what) {
        return ((Handler) store).obtainMessage(what);
    }

    public final Message obtainMessage(int what, Object obj) {
        return ((Handler) store).obtainMessage(what, obj);
    }

    public final boolean sendEmptyMessage(int what) {
        return ((Handler) store).sendEmptyMessage(what);
    }

    /**
     * Drops every queued message whose what is 2 from the wrapped Handler.
     */
    public final void cancelPending() {
        ((Handler) store).removeMessages(2);
    }

}
