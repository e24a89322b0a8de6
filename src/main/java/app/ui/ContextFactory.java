/*
 * Supplies the Context held by a ContextModule for injection, throwing NullPointerException rather
 * than returning null when the module holds none.
 */
package app.ui;

import android.content.Context;

import java.util.Objects;

import factory.InstanceFactory;
import modules.ContextModule;

public final class ContextFactory implements InstanceFactory {
    public static Context provideContext(ContextModule module) {
        Context context = module.context;
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
