package listeners;

import app.di.ErrorUtils;
import androidx.lifecycle.LifecycleOwnerKt;

import com.app.syrolia.ScannerFragment;
import com.app.syrolia.fingerprint.FingerprintActivity;
import com.app.syrolia.fingerprint.FingerprintViewModel;
import com.app.syrolia.util.G;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.zxing.Result;

import app.ui.ScanResultSaver;
import app.ui.Stoppable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * R8-merged lambda group (owner, kind). Kind 2: the QR scanner's decode callback, which hands the decoded text back to
 * the screen that opened the scanner (ScanResultSaver, on the main thread); kind 7: the confirm of the lock screen's
 * "log out?" dialog, which forgets the stored session and opens the app as a guest.
 */
public final class SwipeRefreshListener implements DecodeCallback, Stoppable {
    public final Object owner;
    public final int kind;

    public SwipeRefreshListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onDecoded(Result result) {
        if (kind != 2) {
            return;
        }
        ScannerFragment fragment = (ScannerFragment) owner;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                new ScanResultSaver(fragment, result, null));
    }

    @Override
    public final void stop() {
        if (kind != 7) {
            return;
        }
        FingerprintActivity activity = (FingerprintActivity) owner;
        FingerprintViewModel viewModel = activity.getViewModel();
        ErrorUtils.runBlocking((scope, continuation) -> viewModel.getPrefDataStore().clearAll((Continuation) continuation));
        G.isGuest = true;
        G.retryCount = 0;
        activity.openMainActivity();
    }
}
