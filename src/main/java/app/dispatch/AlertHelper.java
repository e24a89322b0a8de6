/*
 * Two static helpers: one formats a string resource and hands the text to Glide with a circle
 * crop, the other joins text around an int.
 */
package app.dispatch;

import com.app.syrolia.alert.AlertFragment;

import com.bumptech.glide.RequestBuilder;

public final class AlertHelper {

    public static RequestBuilder loadAlertText(AlertFragment fragment, int resId, Object[] args, com.bumptech.glide.RequestManager glide) {
        String str = fragment.getString(resId, args);
        RequestBuilder apply = glide.load(str).circleCrop();
        return apply;
    }

    /**
     * Example: ("x", 5, "%") builds "x5%".
     */
    public static StringBuilder joinParts(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
