package ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/** Safe-Args arguments of ScannerFragment (wallet graph): the key under which the scanned text goes back. */
public final class ScannerFragmentArgs implements NavArgs {
    public final String type;

    public ScannerFragmentArgs(String type) {
        this.type = type;
    }

    public static ScannerFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ScannerFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("type")) {
            throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
        }
        String type = bundle.getString("type");
        if (type == null) {
            throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
        }
        return new ScannerFragmentArgs(type);
    }

    public final String getType() {
        return type;
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ScannerFragmentArgs && type.equals(((ScannerFragmentArgs) other).type));
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "ScannerFragmentArgs(type=" + type + ")";
    }
}
