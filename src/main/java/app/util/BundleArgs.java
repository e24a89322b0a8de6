package app.util;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

// R8 outline of the Safe-Args fromBundle prologue: the bundle checked, its class loader set to the Args class's, and
// whether it holds the key.
public final class BundleArgs {
    private BundleArgs() {
    }

    public static boolean containsArgument(Bundle bundle, String paramName, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
