package app.prefs;

import android.content.SharedPreferences;

public final class PrefManager {
    private final SharedPreferences preferences;

    public PrefManager(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final String getString(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public final void put(String key, String value) {
        this.preferences.edit().putString(key, value).apply();
    }
}
