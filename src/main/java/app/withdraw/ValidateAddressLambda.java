/*
 * Writes a chosen address into the withdraw form, then shows or hides the address error label by
 * matching the address against the regex of the selected withdraw option. For the TON network the
 * transfer-link prefix is removed before the text is set, while other networks get the address as
 * given. The regex comes from the first value of addWithdrawResult, which is the one-entry map
 * that SelectWithdrawKeyLambda publishes.
 */
package app.withdraw;

import android.view.View;

import com.app.syrolia.withdraw.AddWithdraw;
import com.app.syrolia.withdraw.WithdrawFragment;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

import app.ui.binding.WithdrawBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ValidateAddressLambda extends Lambda<Object> implements Function0<Object> {
    public final String address;
    public final WithdrawFragment fragment;

    @Override
    public final Object invoke() {
        Collection<AddWithdraw> values;
        AddWithdraw addWithdraw;
        String regexAddress;
        String regex;
        // The network name must equal "TON" exactly, since the comparison is case-sensitive.
        if (Intrinsics.areEqual(this.fragment.getNetwork().getName(), "TON")) {
            String address = this.address;
            Intrinsics.checkNotNullExpressionValue(address, "it");
            // TON addresses may come in as ton://transfer/ links
            String stripped = StringsKt.replace(address, "ton://transfer/", "", false);
            WithdrawBinding withdrawBinding = this.fragment.binding;
            // Throws if the fragment's view binding is null, so this callback must run while the
            // fragment's view exists.
            Intrinsics.checkNotNull(withdrawBinding);
            withdrawBinding.edtAddress.setText(stripped);
        } else {
            WithdrawBinding withdrawBinding2 = this.fragment.binding;
            Intrinsics.checkNotNull(withdrawBinding2);
            withdrawBinding2.edtAddress.setText(this.address);
        }
        WithdrawBinding withdrawBinding3 = this.fragment.binding;
        Intrinsics.checkNotNull(withdrawBinding3);
        View view = withdrawBinding3.txtAddressError;
        Intrinsics.checkNotNullExpressionValue(view, "binding.txtAddressError");
        String input = this.address.toString();
        Map<String, AddWithdraw> withdrawMap = this.fragment.getViewModel().addWithdrawResult.getValue();
        // If any link in the chain is missing (no map, or a null regexAddress), the code falls
        // back to an empty pattern. An empty map throws at get(0).
        if (!(withdrawMap == null || (values = withdrawMap.values()) == null || (addWithdraw = (AddWithdraw) CollectionsKt.toList(values).get(0)) == null || (regexAddress = addWithdraw.getRegexAddress()) == null)) {
            regex = regexAddress;
        } else {
            regex = "";
        }
        // An invalid regex makes Pattern.compile throw PatternSyntaxException, which leaves the
        // label unchanged.
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Intrinsics.checkNotNullParameter(input, "input");
        // matches() requires the whole input to fit the pattern. 8 is View.GONE and 0 is
        // View.VISIBLE, so the error label hides only on a full match.
        view.setVisibility(pattern.matcher(input).matches() ? 8 : 0);
        return Unit.INSTANCE;
    }

    public ValidateAddressLambda(WithdrawFragment withdrawFragment, String str) {
        super(0);
        this.fragment = withdrawFragment;
        this.address = str;
    }
}
