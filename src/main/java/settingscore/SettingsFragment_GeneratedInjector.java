package settingscore;

import com.app.syrolia.settings.SettingsFragment;

/** Hilt's generated injector of SettingsFragment (the fragment component implements it). */
public interface SettingsFragment_GeneratedInjector {
    void injectSettingsFragment(SettingsFragment fragment);
}
