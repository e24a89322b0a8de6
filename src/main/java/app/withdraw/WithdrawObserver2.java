/*
 * Reacts to two kinds of LiveData updates on the withdraw screen, and the type field picks which.
 * Type 0 receives tag strings and passes each one, wrapped in a ValidateTagLambda, to
 * ErrorUtils.runDelayed. Any other type receives the Resource result of a withdraw request. On
 * success it gathers the form fields and the selected withdraw key and opens a code-entry step
 * chosen by the response message. On error it maps the error code to a dialog, a toast or a KYC
 * prompt, and both outcomes then reset the view model's result to a LOADING resource.
 */
package app.withdraw;

import app.deposit.tasks.DepositUtils;

import android.widget.EditText;

import com.app.syrolia.MainActivity;
import com.app.syrolia.R;
import com.app.syrolia.alarm.Text;
import com.app.syrolia.api.Response;
import com.app.syrolia.api.Status;
import com.app.syrolia.withdraw.AddWithdraw;
import com.app.syrolia.withdraw.WithdrawFragment;

import java.util.Map;
import java.util.Set;

import api.Resource;
import app.di.ErrorUtils;
import app.ui.binding.WithdrawBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
public final class WithdrawObserver2 implements Observer {
    /**
     * Chooses the branch in onChanged: 0 treats values as tag strings, and every other value
     * treats them as withdraw request results. It is fixed at construction, so one instance serves
     * one stream.
     */
    public final int type;
    public final WithdrawFragment fragment;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        WithdrawFragment fragment = this.fragment;
        switch (this.type) {
            // The tag path shows no progress bar and does no status handling; it only hands off a
            // validator for each value.
            case 0: {
                // The cast assumes this instance observes a String stream; any other value type
                // throws ClassCastException here.
                String tag = (String) obj;
                int i = WithdrawFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Passes the fragment, 300 and a fresh ValidateTagLambda that captures this exact
                // tag value, so each update gets its own validator that writes that value into
                // edtTag.
                ErrorUtils.runDelayed(fragment, 300L, new ValidateTagLambda(fragment, tag));
                return;
            }
            default: {
                // This branch casts to Resource, so it must observe the view model's result stream
                // or another Resource source.
                Resource<Response> resource = (Resource) obj;
                int i = WithdrawFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Runs on every update, before the null check and the status switch, so even a
                // null or LOADING value reaches showProgressBar.
                ErrorUtils.getActivity(fragment).showProgressBar();
                if (resource != null) {
                    // Only SUCCESS and ERROR do any work, and both finish by writing a new LOADING
                    // resource to result.
                    switch (resource.status) {
                        // Reads the form's current address, amount and tag text plus the symbol
                        // argument, because showSubmitCode needs all of them together with the
                        // response data.
                        case SUCCESS: {
                            WithdrawBinding withdrawBinding = fragment.binding;
                            Intrinsics.checkNotNull(withdrawBinding);
                            // Each binding access goes through checkNotNull, so these reads throw
                            // if the fragment's view is gone when the update arrives.
                            EditText edtAddress = withdrawBinding.edtAddress;
                            Intrinsics.checkNotNullExpressionValue(edtAddress, "binding.edtAddress");
                            String address = ErrorUtils.getText(edtAddress);
                            Response response = (Response) resource.data;
                            // data stays null when the response is absent. It is only
                            // dereferenced, through checkNotNull, in the three recognised message
                            // branches below.
                            String data = response != null ? response.getData() : null;
                            WithdrawBinding withdrawBinding2 = fragment.binding;
                            Intrinsics.checkNotNull(withdrawBinding2);
                            EditText edtValue = withdrawBinding2.edtValue;
                            Intrinsics.checkNotNullExpressionValue(edtValue, "binding.edtValue");
                            String value = ErrorUtils.getText(edtValue);
                            // symbol comes from WithdrawFragmentArgs and is non-null when the args
                            // were built by fromBundle.
                            String symbol = fragment.getArgs().symbol;
                            WithdrawBinding withdrawBinding3 = fragment.binding;
                            Intrinsics.checkNotNull(withdrawBinding3);
                            EditText edtTag = withdrawBinding3.edtTag;
                            Intrinsics.checkNotNullExpressionValue(edtTag, "binding.edtTag");
                            String tag = ErrorUtils.getText(edtTag);
                            Map<String, AddWithdraw> withdrawMap = fragment.getViewModel().addWithdrawResult.getValue();
                            // The withdraw key is the first key of addWithdrawResult, which
                            // SelectWithdrawKeyLambda stores as a one-entry map. The key stays
                            // null when the map is unset, and an empty map throws at get(0).
                            Set<String> keySet = withdrawMap != null ? withdrawMap.keySet() : null;
                            String withdrawKey = null;
                            if (keySet != null) {
                                withdrawKey = (String) CollectionsKt.toList(keySet).get(0);
                            }
                            Response response2 = (Response) resource.data;
                            // The response msg picks the channel passed to showSubmitCode:
                            // "enter_otp" gives "otp", "withdraw_confirm_code_sent" gives "sms",
                            // and "please_confirm" is passed through unchanged. Matching is exact,
                            // and any other msg opens nothing but still resets the result below.
                            if (Intrinsics.areEqual(response2 != null ? response2.getMsg() : null, "enter_otp")) {
                                // A recognised message with null data throws here, before
                                // showSubmitCode is reached.
                                Intrinsics.checkNotNull(data);
                                fragment.showSubmitCode(data, "otp", address, value, symbol, tag, withdrawKey);
                            } else {
                                Response response3 = (Response) resource.data;
                                if (Intrinsics.areEqual(response3 != null ? response3.getMsg() : null, "withdraw_confirm_code_sent")) {
                                    Intrinsics.checkNotNull(data);
                                    fragment.showSubmitCode(data, "sms", address, value, symbol, tag, withdrawKey);
                                } else {
                                    Response response4 = (Response) resource.data;
                                    if (Intrinsics.areEqual(response4 != null ? response4.getMsg() : null, "please_confirm")) {
                                        Intrinsics.checkNotNull(data);
                                        fragment.showSubmitCode(data, "please_confirm", address, value, symbol, tag, withdrawKey);
                                    }
                                }
                            }
                            // Publishing null and then a LOADING resource replaces the handled
                            // SUCCESS as the stream's latest value. LiveData hands its latest
                            // value to an observer attached later, so that observer does not
                            // reopen code entry. Both updates come back through this observer,
                            // where null returns early and LOADING falls to the default status
                            // branch.
                            fragment.getViewModel().result.setValue(null);
                            MutableLiveData<Resource<Response>> result = fragment.getViewModel().result;
                            result.setValue(new Resource<>(Status.LOADING, null, null));
                            return;
                        }
                        case ERROR: {
                            // The error code travels in resource.message. A null message skips
                            // every dialog but still resets the result.
                            String message = resource.message;
                            if (message != null) {
                                // A switch on a String uses equals, so each case label must match
                                // the code exactly, including spelling and letter case. Every
                                // unlisted code reaches the default branch.
                                switch (message) {
                                    // This code and the other limit codes show the same fixed
                                    // title through showMessageDialog; only the fixed body text
                                    // differs.
                                    case "hasDepositTMNwithdrawTotalMonthly": {
                                        MainActivity activity = ErrorUtils.getActivity(fragment);
                                        Text title = new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                                        Text text = new Text("\u0628\u0647 \u062f\u0644\u06cc\u0644 \u0648\u0627\u0631\u06cc\u0632 \u0631\u06cc\u0627\u0644\u06cc \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0627\u0647\u0627\u0646\u0647 \u0634\u0645\u0627 \u06a9\u0627\u0647\u0634 \u06cc\u0627\u0641\u062a\u0647 \u0648 \u0645\u0642\u062f\u0627\u0631 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0627\u0647\u0627\u0646\u0647 \u0634\u0645\u0627 \u0627\u0633\u062a.");
                                        MainActivity.showMessageDialog(activity, title, text);
                                        break;
                                    }
                                    // Instead of a dialog, this marks amountLayout as selected and
                                    // shows a toast. Nothing in this observer clears that selected
                                    // state.
                                    case "amount_required": {
                                        WithdrawBinding withdrawBinding4 = fragment.binding;
                                        Intrinsics.checkNotNull(withdrawBinding4);
                                        withdrawBinding4.amountLayout.setSelected(true);
                                        DepositUtils.showToast(fragment, "\u0645\u0642\u062f\u0627\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f");
                                        break;
                                    }
                                    // Hands the case entirely to the fragment, and this observer
                                    // shows no dialog of its own.
                                    case "need_to_kyc": {
                                        fragment.showNeedToKyc();
                                        break;
                                    }
                                    case "withdrawTotalMonthly": {
                                        MainActivity activity = ErrorUtils.getActivity(fragment);
                                        Text title = new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                                        Text text = new Text("\u0645\u0628\u0644\u063a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0627\u0647\u0627\u0646\u0647 \u0634\u0645\u0627 \u0627\u0633\u062a");
                                        MainActivity.showMessageDialog(activity, title, text);
                                        break;
                                    }
                                    case "withdrawRialDaily": {
                                        MainActivity activity = ErrorUtils.getActivity(fragment);
                                        Text title = new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                                        Text text = new Text("\u0645\u0628\u0644\u063a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0631\u0648\u0632\u0627\u0646\u0647 \u0631\u06cc\u0627\u0644\u06cc \u0634\u0645\u0627 \u0627\u0633\u062a");
                                        MainActivity.showMessageDialog(activity, title, text);
                                        break;
                                    }
                                    // The daily, monthly and hasDepositTMN variants are separate
                                    // codes with separate body texts, though they all share one
                                    // title string.
                                    case "withdrawTotalDaily": {
                                        MainActivity activity = ErrorUtils.getActivity(fragment);
                                        Text title = new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                                        Text text = new Text("\u0645\u0628\u0644\u063a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0634\u0645\u0627 \u0627\u0633\u062a");
                                        MainActivity.showMessageDialog(activity, title, text);
                                        break;
                                    }
                                    case "hasDepositTMNwithdrawRialDaily": {
                                        MainActivity activity = ErrorUtils.getActivity(fragment);
                                        Text title = new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                                        Text text = new Text("\u0628\u0647 \u0639\u0644\u062a \u0648\u0627\u0631\u06cc\u0632 \u0631\u06cc\u0627\u0644\u06cc \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u06cc\u0627\u0644\u06cc \u0634\u0645\u0627 \u06a9\u0627\u0647\u0634 \u06cc\u0627\u0641\u062a\u0647 \u0627\u0633\u062a \u0648 \u0645\u0642\u062f\u0627\u0631 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0631\u06cc\u0627\u0644\u06cc \u0634\u0645\u0627 \u0627\u0633\u062a.");
                                        MainActivity.showMessageDialog(activity, title, text);
                                        break;
                                    }
                                    case "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed": {
                                        MainActivity activity = ErrorUtils.getActivity(fragment);
                                        Text title = new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                                        Text text = new Text("\u0627\u0632 \u0632\u0645\u0627\u0646 \u062a\u063a\u06cc\u06cc\u0631 \u0631\u0645\u0632\u0639\u0628\u0648\u0631 \u0648 \u06cc\u0627 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u062f\u0648\u0639\u0627\u0645\u0644\u06cc \u062a\u0627 \u06f2\u06f4 \u0633\u0627\u0639\u062a \u0627\u0645\u06a9\u0627\u0646 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u06cc\u0627\u0644\u06cc \u0648 \u0631\u0645\u0632\u0627\u0631\u0632\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f. ");
                                        MainActivity.showMessageDialog(activity, title, text);
                                        break;
                                    }
                                    case "hasDepositTMNwithdrawTotalDaily": {
                                        MainActivity activity = ErrorUtils.getActivity(fragment);
                                        Text title = new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                                        Text text = new Text("\u0628\u0647 \u0639\u0644\u062a \u0648\u0627\u0631\u06cc\u0632 \u0631\u06cc\u0627\u0644\u06cc \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0634\u0645\u0627 \u06a9\u0627\u0647\u0634 \u06cc\u0627\u0641\u062a\u0647 \u0627\u0633\u062a \u0648 \u0645\u0642\u062f\u0627\u0631 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0634\u0645\u0627 \u0627\u0633\u062a.");
                                        MainActivity.showMessageDialog(activity, title, text);
                                        break;
                                    }
                                    // Only this code builds its body from a string resource,
                                    // formatting it with the response msg, which is null when the
                                    // resource has no data.
                                    case "withraw_is_not_avaiable_because_of_first_rial_deposit": {
                                        MainActivity activity = ErrorUtils.getActivity(fragment);
                                        Text title = new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                                        Object[] formatArgs = new Object[1];
                                        Response response5 = (Response) resource.data;
                                        formatArgs[0] = response5 != null ? response5.getMsg() : null;
                                        // getString with format arguments fills the resource's
                                        // placeholders; the checkNotNull message only labels a
                                        // null result.
                                        String string = fragment.getString(R.string.withraw_is_not_avaiable, formatArgs);
                                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.withr\u2026ot_avaiable,it.data?.msg)");
                                        Text text = new Text(string);
                                        MainActivity.showMessageDialog(activity, title, text);
                                        break;
                                    }
                                    case "withdrawCoinDaily": {
                                        MainActivity activity = ErrorUtils.getActivity(fragment);
                                        Text title = new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                                        Text text = new Text("\u0645\u0628\u0644\u063a \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0631\u0648\u0632\u0627\u0646\u0647 \u0631\u0645\u0632\u0627\u0631\u0632\u06cc \u0634\u0645\u0627 \u0627\u0633\u062a");
                                        MainActivity.showMessageDialog(activity, title, text);
                                        break;
                                    }
                                    case "hasDepositTMNwithdrawCoinDaily": {
                                        MainActivity activity = ErrorUtils.getActivity(fragment);
                                        Text title = new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                                        Text text = new Text("\u0628\u0647 \u0639\u0644\u062a \u0648\u0627\u0631\u06cc\u0632 \u0631\u06cc\u0627\u0644\u06cc \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0631\u0645\u0632\u0627\u0631\u0632\u06cc \u0634\u0645\u0627 \u06a9\u0627\u0647\u0634 \u06cc\u0627\u0641\u062a\u0647 \u0648 \u0645\u0642\u062f\u0627\u0631 \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0628\u06cc\u0634\u062a\u0631 \u0627\u0632 \u0633\u0642\u0641 \u0628\u0631\u062f\u0627\u0634\u062a \u0631\u0648\u0632\u0627\u0646\u0647 \u0631\u0645\u0632\u0627\u0631\u0632 \u0634\u0645\u0627 \u0627\u0633\u062a.");
                                        MainActivity.showMessageDialog(activity, title, text);
                                        break;
                                    }
                                    // The title is the same as in every other branch, so only the
                                    // body shows which code arrived.
                                    default: {
                                        // Any other error code is shown as the dialog message itself
                                        Text text = new Text(message);
                                        MainActivity activity = ErrorUtils.getActivity(fragment);
                                        Text title = new Text("\u0628\u0631\u062f\u0627\u0634\u062a \u0645\u0645\u06a9\u0646 \u0646\u06cc\u0633\u062a");
                                        MainActivity.showMessageDialog(activity, title, text);
                                        break;
                                    }
                                }
                            }
                            // Unlike the success path, no null is published first. The LOADING
                            // resource alone replaces the error, so a later observer receives
                            // LOADING rather than this error.
                            MutableLiveData<Resource<Response>> result = fragment.getViewModel().result;
                            result.setValue(new Resource<>(Status.LOADING, null, null));
                            return;
                        }
                        // Any other status, such as the LOADING value this observer publishes
                        // itself, returns with nothing beyond the progress bar call.
                        default:
                            return;
                    }
                } else {
                    // A null resource, including the null published by the success path, ends here
                    // after the progress bar call.
                    return;
                }
            }
        }
    }

    /**
     * Stores which stream this instance serves. The type is not validated, so any non-zero value
     * selects the request-result branch.
     */
    public WithdrawObserver2(WithdrawFragment withdrawFragment, int i) {
        this.type = i;
        this.fragment = withdrawFragment;
    }
}
