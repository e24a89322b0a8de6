package app.ui;

import com.app.syrolia.RankPageViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine block NotificationEnableSheet launches: puts off the next notification explanation by three days
 * (postponedExplainNotification in PostponeExplainCoroutine.kt).
 */
public final class PostponeExplainCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    private final RankPageViewModel model;

    public PostponeExplainCoroutine(RankPageViewModel model, Continuation<?> completion) {
        this.model = model;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return PostponeExplainCoroutineKt.postponedExplainNotification(model, continuation);
    }
}
