package app.di;

import android.app.Application;

/**
 * Hilt's generated base of the Application (Hilt_G). The singleton component it hands out is
 * {@link AppComponent}; it joins here once AppComponent is in the build.
 */
public abstract class BaseApplication extends Application {
}
