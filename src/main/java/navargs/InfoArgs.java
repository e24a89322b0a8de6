package navargs;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Safe-Args arguments of InfoFragment: which explanation to show ("networkInfo" or "tagInfo"). */
public final class InfoArgs implements NavArgs {
    public final String type;

    public InfoArgs(String type) {
        this.type = type;
    }

    public static InfoArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(InfoArgs.class.getClassLoader());
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        String type = bundle.getString("type");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        return new InfoArgs(type);
    }
}
