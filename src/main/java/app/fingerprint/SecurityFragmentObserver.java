/*
 * Observes two kinds of LiveData for the security screen, chosen by observerKind. Kind 0 mirrors
 * the Boolean setting onto the fragment's toggle switch. Any other kind handles the Resource
 * returned by saving: it dismisses the loader and shows a toast for success or error.
 */
package app.fingerprint;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Observer;

import api.Resource;

import app.di.ErrorUtils;
import app.ui.binding.SecurityBinding;

import com.app.syrolia.fingerprint.SecurityFragment;
import com.app.syrolia.util.G;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityFragmentObserver implements Observer {

    // 0: security switch state, otherwise: save response
    public final int observerKind;
    public final SecurityFragment fragment;

    public SecurityFragmentObserver(SecurityFragment securityFragment0, int observerKind) {
        this.observerKind = observerKind;
        this.fragment = securityFragment0;
    }

    @Override
    public final void onChanged(Object object0) {
        switch(this.observerKind) {
            case 0: {
                SecurityFragment fragment0 = this.fragment;
                Boolean enabled = (Boolean)object0;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");
                SecurityBinding securityBinding0 = fragment0.binding;
                // The binding must exist when a value arrives; a null binding, or a null Boolean
                // below, throws a NullPointerException.
                Intrinsics.checkNotNull(securityBinding0);
                SwitchCompat switchCompat0 = securityBinding0.toggle;
                Intrinsics.checkNotNullExpressionValue(enabled, "it");
                switchCompat0.setChecked(enabled.booleanValue());
                return;
            }
            default: {
                Resource resource0 = (Resource)object0;
                SecurityFragment fragment0 = this.fragment;
                Intrinsics.checkNotNullParameter(fragment0, "this$0");
                // The guard reads saveResponse itself, not the delivered object. Clearing
                // saveResponse below notifies its observers again with null, and this check turns
                // that delivery away before resource0.status is read. The loader is not dismissed
                // in that case.
                if(fragment0.getViewModel().saveResponse.getValue() != null) {
                    ErrorUtils.getLoader(fragment0).dismiss();
                    switch(resource0.status) {
                        case SUCCESS: {
                            // G.isRtl selects exactly one of the two fixed messages, because the
                            // two conditions are opposites.
                            if(G.isRtl) {
                                ErrorUtils.showToast(fragment0, "اجازه ورود با گوگل داده شد");
                            }
                            if(!G.isRtl) {
                                ErrorUtils.showToast(fragment0, "اجازه ورود با گوگل مسدود شد");
                            }
                            // LiveData replays its latest value to new observers, so clearing it
                            // stops the same success toast from showing a second time.
                            fragment0.getViewModel().saveResponse.setValue(null);
                            break;
                        }
                        case ERROR: {
                            // An error shows the resource's message and leaves saveResponse set;
                            // any other status only dismisses the loader.
                            ErrorUtils.showToast(fragment0, resource0.message);
                            break;
                        }
                        default: {
                            break;
                        }
                    }
                }
                return;
            }
        }
    }
}
