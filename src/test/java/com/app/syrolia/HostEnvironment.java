package com.app.syrolia;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Named;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.pluginapi.config.ConfigurationStrategy;
import org.robolectric.manifest.AndroidManifest;

/**
 * Robolectric's environment with the step of an app's start that Android takes and Robolectric leaves out
 * unless asked: the manifest's content providers are created before {@code Application.onCreate}. The one
 * provider here is Firebase's init provider, which sets up the default FirebaseApp (the trade screen asks
 * FirebaseMessaging for its token). Robolectric finds it through META-INF/services in src/test/resources.
 * After each test, the activities it left alive are destroyed, as the system does when the app's task ends: their
 * view models' coroutines (the home tab's timers, requests in flight) would otherwise go on and post their results,
 * which write G's shared state, into the next test's main looper; and the settings store is emptied.
 */
public class HostEnvironment extends AndroidTestEnvironment {
    public HostEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
            ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        setInstallContentProviders(true);
    }

    private final List<Activity> alive = new ArrayList<>();

    @Override
    public void setUpApplicationState(String tmpDirName, ConfigurationStrategy.Configuration config, AndroidManifest manifest) {
        com.app.syrolia.util.G.isGuest = true; // as in a new process: no one has logged in yet
        super.setUpApplicationState(tmpDirName, config, manifest);
        alive.clear();
        ((Application) RuntimeEnvironment.getApplication()).registerActivityLifecycleCallbacks(
                new Application.ActivityLifecycleCallbacks() {
                    @Override public void onActivityCreated(Activity a, Bundle state) { alive.add(a); }
                    @Override public void onActivityDestroyed(Activity a) { alive.remove(a); }
                    @Override public void onActivityStarted(Activity a) {}
                    @Override public void onActivityResumed(Activity a) {}
                    @Override public void onActivityPaused(Activity a) {}
                    @Override public void onActivityStopped(Activity a) {}
                    @Override public void onActivitySaveInstanceState(Activity a, Bundle state) {}
                });
    }

    @Override
    public void tearDownApplication() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (Activity a : new ArrayList<>(alive)) {
            try {
                instrumentation.callActivityOnDestroy(a);
            } catch (RuntimeException e) {
                // a screen whose own onDestroy fails still leaves; its view models are cleared with it
            }
        }
        alive.clear();
        // the settings store is a singleton of the process, which outlives the test: the next one starts on a fresh install
        app.di.PrefDataStore store = new app.di.PrefDataStore(RuntimeEnvironment.getApplication());
        app.di.ErrorUtils.runBlocking((scope, cont) -> store.clear(cont));
        super.tearDownApplication();
    }

    /** Names this environment to Robolectric's sandbox. */
    public static final class Spec extends AndroidSandbox.TestEnvironmentSpec {
        public Spec() {
            super(HostEnvironment.class);
        }
    }
}
