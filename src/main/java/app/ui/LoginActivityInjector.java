package app.ui;

/** Hilt's generated injector of LoginActivity (the activity component implements it). */
public interface LoginActivityInjector {
    void inject();
}
