/*
 * Writes a tag value into the tag field, then shows or hides the tag error label by matching the
 * value against the regexTag of the withdraw option held in addWithdrawResult. WithdrawObserver2
 * creates one of these for each new tag value and hands it to ErrorUtils.runDelayed.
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

public final class ValidateTagLambda extends Lambda<Object> implements Function0<Object> {
    public final String tag;
    public final WithdrawFragment fragment;

    @Override
    public final Object invoke() {
        Collection<AddWithdraw> values;
        AddWithdraw addWithdraw;
        String regexTag;
        String regex;
        WithdrawBinding withdrawBinding = this.fragment.binding;
        Intrinsics.checkNotNull(withdrawBinding);
        // Throws if the binding is null, which happens when the fragment's view is gone by the
        // time the callback runs.
        withdrawBinding.edtTag.setText(tag);
        WithdrawBinding withdrawBinding2 = this.fragment.binding;
        Intrinsics.checkNotNull(withdrawBinding2);
        View view = withdrawBinding2.txtTagError;
        Intrinsics.checkNotNullExpressionValue(view, "binding.txtTagError");
        String input = this.tag.toString();
        Map<String, AddWithdraw> withdrawMap = this.fragment.getViewModel().addWithdrawResult.getValue();
        // Only the first value of the one-entry map is used. A missing map, entry or regexTag
        // falls back to an empty pattern, and an empty map throws at get(0).
        if (!(withdrawMap == null || (values = withdrawMap.values()) == null || (addWithdraw = (AddWithdraw) CollectionsKt.toList(values).get(0)) == null || (regexTag = addWithdraw.getRegexTag()) == null)) {
            regex = regexTag;
        } else {
            regex = "";
        }
        // An invalid regex makes Pattern.compile throw PatternSyntaxException.
        Pattern pattern = Pattern.compile(regex);
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        Intrinsics.checkNotNullParameter(input, "input");
        // A full match of the whole tag sets View.GONE (8) to hide the error. Anything else sets
        // View.VISIBLE (0).
        view.setVisibility(pattern.matcher(input).matches() ? 8 : 0);
        return Unit.INSTANCE;
    }

    public ValidateTagLambda(WithdrawFragment withdrawFragment, String str) {
        super(0);
        this.fragment = withdrawFragment;
        this.tag = str;
    }
}
