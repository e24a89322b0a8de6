package com.app.syrolia;

import javax.inject.Named;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's environment with the step of an app's start that Android takes and Robolectric leaves out
 * unless asked: the manifest's content providers are created before {@code Application.onCreate}. The one
 * provider here is Firebase's init provider, which sets up the default FirebaseApp (the trade screen asks
 * FirebaseMessaging for its token). Robolectric finds it through META-INF/services in src/test/resources.
 */
public class HostEnvironment extends AndroidTestEnvironment {
    public HostEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
            ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        setInstallContentProviders(true);
    }

    /** Names this environment to Robolectric's sandbox. */
    public static final class Spec extends AndroidSandbox.TestEnvironmentSpec {
        public Spec() {
            super(HostEnvironment.class);
        }
    }
}
