/*
 * Coroutine body that passes a scanned code back to the previous screen and closes the scanner. It
 * reads the scan text and a key, stores the text under that key in the previous back-stack entry's
 * saved state, and then pops the scanner off the navigation stack.
 */
package app.ui;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.fragment.FragmentKt;

import com.app.syrolia.ScannerFragment;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.navigation.NavBackStackEntry;
import kotlin.ResultKt;
import com.google.zxing.Result;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.app.syrolia.ScannerFragment$initCodeScanner$1$1$1", f = "ScannerFragment.kt", l = {}, m = "invokeSuspend")
public final class ScanResultSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    // The fragment and scan result are captured when the coroutine is built; each copy made by
    // invoke or create carries the same pair.
    public final ScannerFragment $fragment;
    public final Result $scanResult;

    public ScanResultSaver(ScannerFragment fragment, Result scanResult, Continuation<? super ScanResultSaver> continuation) {
        super(2, (Continuation) continuation);
        this.$fragment = fragment;
        this.$scanResult = scanResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // A fresh instance holds the new continuation on each call; the body never suspends, so
        // invokeSuspend runs to the end and Unit is returned directly.
        ScanResultSaver saver = new ScanResultSaver(this.$fragment, this.$scanResult, continuation);
        Unit unit = Unit.INSTANCE;
        saver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ScanResultSaver(this.$fragment, this.$scanResult, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        String str = this.$scanResult.getText();
        // The key for the saved text comes from the fragment's lazily read arguments, so the
        // caller decides where the result is stored.
        String str2 = ((ui.ScannerFragmentArgs) this.$fragment.viewModel.getValue()).type;
        NavBackStackEntry previousEntry = FragmentKt.findNavController(this.$fragment).getPreviousBackStackEntry();
        SavedStateHandle savedStateHandle = null;
        // With no previous entry the result is dropped, but the scanner is still popped.
        if (previousEntry != null) {
            savedStateHandle = previousEntry.getSavedStateHandle();
        }
        if (savedStateHandle != null) {
            savedStateHandle.set(str2, str);
        }
        FragmentKt.findNavController(this.$fragment).popBackStack();
        return Unit.INSTANCE;
    }
}
