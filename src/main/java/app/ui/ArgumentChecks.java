package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ArgumentChecks {
    // Each value is checked for null and reported under the name passed after it.
    public static void checkParams(String first, String firstName, String second, String secondName, List list, String listName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(list, listName);
    }
}
