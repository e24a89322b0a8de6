package com.app.syrolia.fingerprint;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;

import com.app.syrolia.databinding.ActivityFingerprintBinding;

import app.deposit.tasks.DepositUtils;

import di.DelayedAction;
import app.di.ErrorUtils;

import app.fingerprint.FingerprintObserver;
import app.fingerprint.InjectedActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import listeners.SwipeRefreshListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.BiometricAuthHelper;
import app.ui.ConfirmDialog;
import app.ui.ObserverDispatcher2;
import app.ui.ResultObserver;
import app.ui.ResultObserver2;

import androidx.viewbinding.ViewBindings;

/**
 * Screen that opens MainActivity after biometric login or a matching activity result. It also
 * offers logout behind a confirmation dialog.
 */
public final class FingerprintActivity extends InjectedActivity implements View.OnClickListener {

    public static ActivityResultLauncher<Intent> authLauncher;
    public boolean authInProgress;
    public ActivityFingerprintBinding binding;
    public static int retryCount;
    /**
     * Only the lazy wrapper is built at field initialisation. The view model itself is created on
     * the first getViewModel call, which happens in onCreate after setContentView.
     */
    public final ViewModelLazy viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FingerprintViewModel.class), new ViewModelStoreProvider(this), new ActivityFactoryProvider(this), new CreationExtrasProvider(this));

    public final FingerprintViewModel getViewModel() {
        return (FingerprintViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * finish removes this screen, so Back from the main screen does not return here.
     */
    public final void openMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * The string callback is ignored. The other callback shows the progress overlay and then
     * starts LoginAction.
     */
    public final void startBiometricAuth() {
        final class ShowProgressAction extends Lambda implements Function0 {
            public ShowProgressAction() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // binding is assigned in onCreate. If this runs before that, it throws rather than
                // working with null.
                ActivityFingerprintBinding binding1 = FingerprintActivity.this.binding;
                if (binding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ErrorUtils.show((FrameLayout) binding1.progressbar);
                FingerprintActivity activity = FingerprintActivity.this;
                LoginAction loginAction = new LoginAction(activity);
                Intrinsics.checkNotNullParameter(activity, "<this>");
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                // Continue on the main dispatcher after a 300 ms delay
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedAction(300L, loginAction, null));
                return Unit.INSTANCE;
            }
        }
        BiometricAuthHelper.startBiometricAuth(new BiometricAuthHelper(this, NoOpStringHandler.INSTANCE, new ShowProgressAction()));
    }

    @Override
    public void onClick(View view) {
        // A null view, or any id other than the two buttons, does nothing.
        Integer id = view != null ? Integer.valueOf(view.getId()) : null;
        if (id != null && id.intValue() == R.id.btnFingerprint) {
            startBiometricAuth();
            return;
        }
        if (id != null && id.intValue() == R.id.btnLogout) {
            ConfirmDialog.Factory factory = ConfirmDialog.FACTORY;
            // Asks for logout confirmation. Acting on the answer is left to the dialog's confirm
            // listener.
            ConfirmDialog factory2 = factory.newInstance("\u0622\u06cc\u0627 \u0645\u0637\u0645\u0626\u0646 \u0647\u0633\u062a\u06cc\u062f\u061f",
                    "\u0628\u0644\u0647", "\u062e\u06cc\u0631",
                    "\u062f\u0631 \u0635\u0648\u0631\u062a \u062a\u0627\u06cc\u06cc\u062f \u0627\u0632 \u062d\u0633\u0627\u0628 \u06a9\u0627\u0631\u0628\u0631\u06cc \u062e\u0648\u062f \u062e\u0627\u0631\u062c \u0645\u06cc\u200c\u0634\u0648\u06cc\u062f \u0648 \u0628\u0627\u06cc\u062f \u062f\u0648\u0628\u0627\u0631\u0647 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f!",
                    false, 104);
            factory2.confirmListener = new SwipeRefreshListener(this, 7);
            factory2.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must be set before inflation so the inflated views pick up this theme.
        setTheme(R.style.Theme_Syrolia);
        View inflate = getLayoutInflater().inflate(R.layout.activity_fingerprint, (ViewGroup) null, false);
        // i always holds the id of the last view checked, so the exception at the end names the
        // view that was missing.
        int i = R.id.btnFingerprint;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.btnLogout;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
            if (textView != null) {
                i = R.id.progressbar;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                if (frameLayout != null) {
                    i = R.id.textView79;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                    if (textView2 != null) {
                        i = R.id.textView80;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i);
                        if (textView3 != null) {
                            i = R.id.timer;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView4 != null) {
                                // Binding happens only after all six required views have been
                                // found.
                                ActivityFingerprintBinding fingerprintBinding = ActivityFingerprintBinding.bind(inflate);
                                this.binding = fingerprintBinding;
                                setContentView(fingerprintBinding.getRoot());
                                final class ErrorMessageHandler extends Lambda implements Function1 {
                                    public ErrorMessageHandler() {
                                        super(1);
                                    }

                                    @Override
                                    public final Object invoke(Object o) {
                                        // The string must be non-null, or this throws before the
                                        // job is run.
                                        Intrinsics.checkNotNullParameter((String) o, "it");
                                        ErrorUtils.runBlocking(new FingerprintResultJob(FingerprintActivity.this, null));
                                        return Unit.INSTANCE;
                                    }
                                }
                                final class StartTimerAction extends Lambda implements Function0 {
                                    public StartTimerAction() {
                                        super(0);
                                    }

                                    @Override
                                    public final Object invoke() {
                                        ActivityFingerprintBinding binding1 = FingerprintActivity.this.binding;
                                        if (binding1 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        // Swaps the fingerprint prompt for the countdown: the
                                        // button and textView79 are hidden, and textView80 and the
                                        // timer are shown.
                                        ErrorUtils.hide((ImageView) binding1.btnFingerprint);
                                        ActivityFingerprintBinding binding2 = FingerprintActivity.this.binding;
                                        if (binding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ErrorUtils.hide((TextView) binding2.textView79);
                                        ActivityFingerprintBinding binding3 = FingerprintActivity.this.binding;
                                        if (binding3 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View textView80 = (TextView) binding3.textView80;
                                        Intrinsics.checkNotNullExpressionValue(textView80, "binding.textView80");
                                        textView80.setVisibility(0);
                                        ActivityFingerprintBinding binding4 = FingerprintActivity.this.binding;
                                        if (binding4 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        View timerView = (TextView) binding4.timer;
                                        Intrinsics.checkNotNullExpressionValue(timerView, "binding.timer");
                                        timerView.setVisibility(0);
                                        ActivityFingerprintBinding binding5 = FingerprintActivity.this.binding;
                                        if (binding5 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ((TextView) binding5.timer).setText("00:30");
                                        ErrorUtils.runBlocking(new CountdownJob(FingerprintActivity.this, null));
                                        return Unit.INSTANCE;
                                    }
                                }
                                // Both callbacks read binding, which is already assigned at this
                                // point.
                                authLauncher = DepositUtils.registerResultLauncher(this, new ErrorMessageHandler(), new StartTimerAction());
                                // These observers are tied to this activity's lifecycle and are
                                // removed when it is destroyed.
                                getViewModel().countdown.observe(this, new FingerprintObserver(this, 0));
                                ActivityFingerprintBinding fingerprintBinding2 = this.binding;
                                if (fingerprintBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                ((ImageView) fingerprintBinding2.btnFingerprint).setOnClickListener(this);
                                ActivityFingerprintBinding fingerprintBinding3 = this.binding;
                                if (fingerprintBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                fingerprintBinding3.btnLogout.setOnClickListener(this);
                                getViewModel().retryCount.observe(this, new ResultObserver(this, 11));
                                getViewModel().fingerprintEnabled.observe(this, new ObserverDispatcher2(this, 13));
                                getViewModel().loading.observe(this, new ResultObserver2(this, 11));
                                getViewModel().responseLiveData.observe(this, new FingerprintObserver(this, 1));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent from the layout. The message carries that
        // view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only request code 100 with RESULT_OK (-1) shows the toast and opens the main screen.
        // Every other result is ignored.
        if (i == 100 && i2 == -1) {
            ErrorUtils.showToast(this, "خوش آمدید");
            openMainActivity();
        }
    }
}
