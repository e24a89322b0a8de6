package app.collections;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Reflection.getOrCreateKotlinClass under the names the view-model lazies (app.exchange.ui and others) call it by.
public final class ReflectionFactory {
    private ReflectionFactory() {
    }

    public static KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }

    public static KClass getOrCreateKotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
