/*
 * Opens the app-private SharedPreferences file named package name plus "_preferences", the name
 * Android uses for default preferences.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesProvider {
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }
}
