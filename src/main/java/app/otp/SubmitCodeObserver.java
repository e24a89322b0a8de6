/*
 * Observer shared by two SubmitCodeFragment streams, chosen by the type given at construction.
 * Type 0 handles an OTP toggle result. On SUCCESS it stores the OTP flag from an "enabled" or
 * "disabled" message, shows a toast, syncs a SecurityFragment target's switch and dismisses. On
 * ERROR it marks the code input and shows a wrong-code toast. Any other type handles a result tied
 * to the fragment's withdraw item. On SUCCESS it navigates up and passes the response data to the
 * target's showError. On ERROR it either flags a bad mail code and stays open, or forwards the
 * message and dismisses.
 */
package app.otp;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import api.Resource;

import com.app.syrolia.api.Response;
import com.app.syrolia.api.Status;
import com.app.syrolia.auth.Settings;
import com.app.syrolia.fingerprint.SecurityFragment;
import com.app.syrolia.otp.SubmitCodeFragment;
import com.app.syrolia.util.G;
import com.app.syrolia.withdraw.WithdrawItemParcelable;

import kotlin.jvm.internal.Intrinsics;

import app.di.ErrorUtils;
import app.ui.MessageView;
import app.ui.binding.SecurityBinding;
import com.app.syrolia.databinding.SubmitCodeBinding;
import app.withdraw.WithdrawView;

public final class SubmitCodeObserver implements Observer {
    /**
     * 0 selects the OTP toggle handler; every other value selects the withdraw-result handler.
     */
    public final int type;
    public final SubmitCodeFragment fragment;

    @Override
    public final void onChanged(Object value) {
        int currentType = this.type;
        SubmitCodeFragment submitCodeFragment = this.fragment;
        switch (currentType) {
            case 0:
                Resource response = (Resource) value;
                SubmitCodeBinding binding = submitCodeFragment.binding;
                // The progress bar is hidden before the null check, so even a null response stops
                // it; a null response then does nothing else.
                ErrorUtils.hide(binding.progressbar);
                if (response != null) {
                    Response response2 = null;
                    switch (response.status) {
                        case SUCCESS:
                            Object enabledData = response.data;
                            // Null-safe equality: null data or a null message fails the match, and
                            // no setting changes.
                            if (Intrinsics.areEqual(enabledData != null ? ((Response) enabledData).getMsg() : null, "enabled")) {
                                ErrorUtils.showToast(submitCodeFragment, "فعال شد");
                                Settings settings = G.settings;
                                if (settings != null) {
                                    settings.setOtpTMN("true");
                                }
                            }
                            Object disabledData = response.data;
                            if (disabledData != null) {
                                response2 = (Response) disabledData;
                            }
                            // Checked separately from the enabled match; an unrelated message
                            // changes no setting but still leads to dismiss.
                            if (Intrinsics.areEqual(response2 != null ? response2.getMsg() : null, "disabled")) {
                                ErrorUtils.showToast(submitCodeFragment, "غیر فعال شد");
                                Settings settings2 = G.settings;
                                if (settings2 != null) {
                                    settings2.setOtpTMN("false");
                                }
                            }
                            Fragment targetFragment = submitCodeFragment.getTargetFragment();
                            // Only a SecurityFragment target is updated; any other target, or
                            // none, is skipped.
                            SecurityFragment securityFragment = targetFragment instanceof SecurityFragment ? (SecurityFragment) targetFragment : null;
                            if (securityFragment != null) {
                                SecurityBinding securityBinding = securityFragment.binding;
                                SwitchCompat switchCompat = securityBinding.otpSwitch;
                                Settings settings3 = G.settings;
                                // The switch mirrors the stored flag, not the response, so null
                                // settings turn the switch off.
                                switchCompat.setChecked(Intrinsics.areEqual(settings3 != null ? settings3.getOtpTMN() : null, "true"));
                            }
                            // Every SUCCESS dismisses, whatever message arrived.
                            submitCodeFragment.dismiss();
                            return;
                        case ERROR:
                            SubmitCodeBinding errorBinding = submitCodeFragment.binding;
                            // ERROR leaves the dialog open for another code.
                            errorBinding.otpInput.setSelected(true);
                            ErrorUtils.showToast(submitCodeFragment, "کد اشتباه است");
                            return;
                        // Other statuses only hide the progress bar.
                        default:
                            return;
                    }
                } else {
                    return;
                }
            default:
                // Not null-checked here, so this stream must never deliver null.
                Resource result = (Resource) value;
                SubmitCodeBinding resultBinding = submitCodeFragment.binding;
                ErrorUtils.hide(resultBinding.progressbar);
                Status status = result.status;
                switch (status) {
                    case SUCCESS: {
                        // Navigates up first; the target fragment is still read from
                        // submitCodeFragment afterward.
                        ErrorUtils.findNavController(submitCodeFragment).navigateUp();
                        WithdrawItemParcelable item = submitCodeFragment.item;
                        // TMN items report to a MessageView target; any other coin, or a null
                        // item, reports to a WithdrawView target.
                        boolean equals = Intrinsics.areEqual(item != null ? item.getCoin() : null, "TMN");
                        String str = null;
                        if (equals) {
                            Fragment messageTarget = submitCodeFragment.getTargetFragment();
                            MessageView messageView = messageTarget instanceof MessageView ? (MessageView) messageTarget : null;
                            if (messageView != null) {
                                Object data = result.data;
                                if (data != null) {
                                    str = ((Response) data).getData();
                                }
                                // Called with null when the response has no data.
                                messageView.showError(str);
                            }
                            // break continues to the dismiss call after the switch.
                            break;
                        }
                        Fragment withdrawTarget = submitCodeFragment.getTargetFragment();
                        WithdrawView withdrawView = withdrawTarget instanceof WithdrawView ? (WithdrawView) withdrawTarget : null;
                        if (withdrawView != null) {
                            Object data = result.data;
                            if (data != null) {
                                str = ((Response) data).getData();
                            }
                            withdrawView.showError(str);
                        }
                        break;
                    }
                    case ERROR: {
                        // Either mail-code message returns early without dismissing, so the user
                        // can enter the code again.
                        if (Intrinsics.areEqual(result.message, "mailcode_required") || Intrinsics.areEqual(result.message, "bad_mailcode_input")) {
                            SubmitCodeBinding errorBinding = submitCodeFragment.binding;
                            errorBinding.otpInput.setSelected(true);
                            ErrorUtils.showToast(submitCodeFragment, "کد اشتباه است");
                            return;
                        }
                        WithdrawItemParcelable item = submitCodeFragment.item;
                        boolean equals = Intrinsics.areEqual(item != null ? item.getCoin() : null, "TMN");
                        String message = result.message;
                        if (equals) {
                            Fragment messageTarget = submitCodeFragment.getTargetFragment();
                            MessageView messageView = messageTarget instanceof MessageView ? (MessageView) messageTarget : null;
                            // A null message or a target of the wrong type sends nothing, but
                            // dismiss still runs.
                            if (message != null && messageView != null) {
                                messageView.showMessage(message);
                            }
                        } else {
                            Fragment withdrawTarget = submitCodeFragment.getTargetFragment();
                            WithdrawView withdrawView = withdrawTarget instanceof WithdrawView ? (WithdrawView) withdrawTarget : null;
                            if (message != null && withdrawView != null) {
                                withdrawView.showMessage(message);
                            }
                        }
                        break;
                    }
                    default:
                        // Other statuses return before dismiss, which keeps the dialog shown.
                        return;
                }
                // Reached only after SUCCESS or an ERROR that is not about the mail code.
                submitCodeFragment.dismiss();
                return;
        }
    }

    public SubmitCodeObserver(SubmitCodeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
