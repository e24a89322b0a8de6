package app.dispatch;

import com.app.syrolia.alert.AlertFragment;

import imaging.RequestOptionsBase;

public final class AlertHelper {

    public static RequestOptionsBase loadAlertText(AlertFragment fragment, int resId, Object[] args, com.bumptech.glide.j_2 glide) {
        String str = fragment.getString(resId, args);
        RequestOptionsBase apply = glide.q(str).c();
        return apply;
    }

    public static StringBuilder joinParts(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
