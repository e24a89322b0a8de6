/*
 * Coroutine body that records the theme choice: it sets the shared dark-theme flag and stores the
 * matching theme name in the view model's repository.
 */
package app.ui;

import com.app.syrolia.HomeViewModel;
import com.app.syrolia.util.G;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.app.syrolia.HomeViewModel$updateTheme$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ThemeUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // True for dark, false for light.
    public final boolean $dark;
    public final HomeViewModel this$0;

    public ThemeUpdateContinuation(boolean z10, HomeViewModel homeViewModel, Continuation<? super ThemeUpdateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.$dark = z10;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call builds a fresh copy for the given continuation and runs the body at once; the
        // body never suspends, so Unit is returned directly.
        ThemeUpdateContinuation themeUpdate = new ThemeUpdateContinuation(this.$dark, this.this$0, continuation);
        Unit unit = Unit.INSTANCE;
        themeUpdate.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ThemeUpdateContinuation(this.$dark, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        G.Companion companion = G.Companion;
        // The assignment both updates the global flag and gives the value tested by the if. True
        // stores theme as dark and false stores light, so the flag and the saved value always
        // agree.
        if (G.isDarkTheme = this.$dark) {
            this.this$0.getRepository().put("theme", "dark");
        } else {
            this.this$0.getRepository().put("theme", "light");
        }
        return Unit.INSTANCE;
    }
}
