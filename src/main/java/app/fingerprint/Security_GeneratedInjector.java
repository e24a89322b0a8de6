package app.fingerprint;

/** Hilt's generated injector of the activity that InjectedActivity bases (the activity component implements it). */
public interface Security_GeneratedInjector {
    void inject();
}
