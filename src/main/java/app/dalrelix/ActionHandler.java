/*
 * Packs three callbacks into one class, picked by an int kind and two untyped slots. As an
 * ActivityResultCallback it ignores kind and treats target and argument as the success and error
 * functions for a PIN result. As a Stoppable, stop() switches on kind: 0 deletes a card through
 * CardViewModel, 1 shows a loading dialog and cancels an exchange through ExchangeViewModel, and
 * any other value navigates from SecurityFragment and closes a confirm sheet. Callers must pair
 * kind with matching object types, or the casts throw ClassCastException.
 */
package app.dalrelix;

import android.content.Intent;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import app.di.ErrorUtils;
import app.exchange.coroutines.CancelExchangeCoroutine;
import app.ui.ConfirmBottomSheet;
import app.ui.Stoppable;

import com.app.syrolia.R;
import com.app.syrolia.bank.Card;
import com.app.syrolia.bank.CardViewModel;
import com.app.syrolia.exchange.ExchangeFragment;
import com.app.syrolia.exchange.ExchangeViewModel;
import com.app.syrolia.fingerprint.SecurityFragment;
import com.app.syrolia.history.exchange.Exchange;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActionHandler implements Stoppable, ActivityResultCallback {
    /**
     * Selects the stop() branch and fixes what target and argument must be: 0 needs
     * CardListFragment and Card, 1 needs ExchangeFragment and Exchange, and any other value needs
     * SecurityFragment and ConfirmBottomSheet.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Arguments run (target, argument, kind), so kind comes last although it is assigned first.
     */
    public ActionHandler(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Function1 doOnSuccess = (Function1) this.target;
        Function0 doOnError = (Function0) this.argument;
        ActivityResult result = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(doOnSuccess, "$doOnSuccess");
        Intrinsics.checkNotNullParameter(doOnError, "$doOnError");
        int i = result.getResultCode();
        // -1 is Activity.RESULT_OK: the PIN extra goes to doOnSuccess, and a missing intent or
        // extra is sent as an empty string. Code 5531 runs doOnError, and any other code runs
        // neither callback.
        if (i == -1) {
            Intent intent = result.getData();
            String stringExtra = intent == null ? null : intent.getStringExtra("PIN");
            if (stringExtra == null) {
                stringExtra = "";
            }
            doOnSuccess.invoke(stringExtra);
        } else if (i == 5531) {
            doOnError.invoke();
        }
    }

    @Override
    public final void stop() {
        switch (this.kind) {
            case 0:
                CardListFragment cardListFragment = (CardListFragment) this.target;
                Card card = (Card) this.argument;
                Intrinsics.checkNotNullParameter(cardListFragment, "this$0");
                Intrinsics.checkNotNullParameter(card, "$card");
                CardViewModel cardViewModel = cardListFragment.getViewModel();
                Objects.requireNonNull(cardViewModel);
                // Runs in the view model's scope, so the delete is cancelled when the view model
                // is cleared; ErrorUtils.exceptionHandler is added to the main dispatcher context.
                BuildersKt.launch(ViewModelKt.getViewModelScope(cardViewModel), Dispatchers.getMain().plus(ErrorUtils.exceptionHandler), CoroutineStart.DEFAULT, (scope, continuation) -> DeleteCardKt.delete(cardViewModel, card, continuation));
                return;
            case 1:
                ExchangeFragment exchangeFragment = (ExchangeFragment) this.target;
                Exchange exchange = (Exchange) this.argument;
                int i = ExchangeFragment.MAX_DECIMALS;
                Intrinsics.checkNotNullParameter(exchangeFragment, "this$0");
                Intrinsics.checkNotNullParameter(exchange, "$exchange");
                // The dialog is shown on the calling thread before the coroutine starts, so it is
                // visible while the cancel runs.
                ErrorUtils.loadingDialog(exchangeFragment).show();
                ExchangeViewModel exchangeViewModel = exchangeFragment.getViewModel();
                String id2 = exchange.getId();
                BuildersKt.launch(ViewModelKt.getViewModelScope(exchangeViewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new CancelExchangeCoroutine(exchangeViewModel, id2, null));
                return;
            default:
                SecurityFragment securityFragment = (SecurityFragment) this.target;
                ConfirmBottomSheet dialog = (ConfirmBottomSheet) this.argument;
                int i2 = SecurityFragment.requestCode;
                Intrinsics.checkNotNullParameter(securityFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Bundle bundle = new Bundle();
                FragmentKt.findNavController(securityFragment).navigate(R.id.action_security_to_deactivateOtp, bundle, null);
                dialog.dismiss();
                return;
        }
    }
}
