package app.dispatch;

import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import settings.Settings;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import decoding.DecodeException;
import galois.GaloisField;
import com.google.zxing.common.reedsolomon.ReedSolomonException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public final class HandlerHolder {
    public Object store;

    public HandlerHolder(Handler handler) {
        store = handler;
    }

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
            case 6:
                store = new ReedSolomonDecoder(GaloisField.FIELD_256, 11);
                return;
            case 7:
                store = Settings.DEFAULT_SETTINGS;
                return;
            default:
                store = new ArrayDeque<>();
                return;
        }
    }

    public final Message obtainMessage(int what) {
        return ((Handler) store).obtainMessage(what);
    }

    public final Message obtainMessage(int what, Object obj) {
        return ((Handler) store).obtainMessage(what, obj);
    }

    public final boolean sendEmptyMessage(int what) {
        return ((Handler) store).sendEmptyMessage(what);
    }

    public final void cancelPending() {
        ((Handler) store).removeMessages(2);
    }

    public final void correctErrors(byte[] codewords, int start, int dataCount, int ecCount, int mode) throws DecodeException {
        int total = dataCount + ecCount;
        int[] values = new int[total / (mode == 0 ? 1 : 2)];
        for (int i = 0; i < total; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                values[i / (mode == 0 ? 1 : 2)] = codewords[i + start] & 255;
            }
        }
        try {
            ((ReedSolomonDecoder) store).decode(values, ecCount / (mode == 0 ? 1 : 2));
            for (int i = 0; i < dataCount; i++) {
                if (mode == 0 || i % 2 == mode - 1) {
                    codewords[i + start] = (byte) values[i / (mode == 0 ? 1 : 2)];
                }
            }
        } catch (ReedSolomonException unused) {
            throw DecodeException.create();
        }
    }
}
