package dialogs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.app.syrolia.history.filter.Filter;

import java.io.Serializable;

/**
 * The Safe-Args arguments of the history filter sheet (FilterFragment, destination filterFragment of
 * trade_navigation): the filter in use and the history type ("DEPOSIT", "WITHDRAW", "EXCHANGE", "ORDER",
 * "CurrentSTAKE", "FinishedSTAKE", "EARNS"). Built by HistoryToFilterAction's bundle.
 */
public final class ContentHomeBinding implements NavArgs {
    public final Filter filter;
    public final String type;

    public ContentHomeBinding(Filter filter, String type) {
        this.filter = filter;
        this.type = type;
    }

    public static ContentHomeBinding fromBundle(Bundle bundle) {
        bundle.setClassLoader(ContentHomeBinding.class.getClassLoader());
        if (!bundle.containsKey("filter")) {
            throw new IllegalArgumentException("Required argument \"filter\" is missing and does not have an android:defaultValue");
        }
        Filter filter;
        if (Parcelable.class.isAssignableFrom(Filter.class) || Serializable.class.isAssignableFrom(Filter.class)) {
            filter = (Filter) bundle.get("filter");
        } else {
            throw new UnsupportedOperationException(Filter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (filter == null) {
            throw new IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        String type = bundle.getString("type");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        return new ContentHomeBinding(filter, type);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("filter", filter);
        bundle.putString("type", type);
        return bundle;
    }
}
