package core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

// LazyKt.lazy under the name the view-model lazies (app.exchange.ui, deposit.ui) call it by.
public final class Lazy2 {
    private Lazy2() {
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }
}
