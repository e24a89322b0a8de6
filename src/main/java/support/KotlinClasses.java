package support;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

// Reflection.getOrCreateKotlinClass under the name the view-model lazies (app.exchange.coroutines) call it by.
public final class KotlinClasses {
    private KotlinClasses() {
    }

    public static KClass classOf(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
