package app.di;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's generated base of the singleton component ({@link AppComponent}): the entry points the
 * hilt-android component managers cast the application's component to.
 */
public abstract class SingletonComponentBase implements SingletonComponent, GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    /** Injects the application (G has no injected members). */
    public abstract void injectApplication();

    public abstract ActivityRetainedComponentBuilder activityRetainedComponentBuilder();

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return activityRetainedComponentBuilder();
    }
}
