/*
 * Has the same shape as the manual-OTP direction but targets the QR OTP screen. It bundles the
 * secretKey string under the "secretKey" key, and instances compare and hash by that key only.
 */
package app.otp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionOtpMethodToQrOtp implements NavDirections {
    public final String secretKey;
    public final int actionId;
    public ActionOtpMethodToQrOtp(final String secretKey) {
        this.secretKey = secretKey;
        // Constant for the class, which is why equals and hashCode leave it out.
        this.actionId = R.id.action_otpMethod_to_qrOtp;
    }

    @Override
    public final Bundle getArguments() {
        final Bundle bundle = new Bundle();
        bundle.putString("secretKey", this.secretKey);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        else if(obj instanceof ActionOtpMethodToQrOtp) {
            // Intrinsics.areEqual treats two null keys as equal instead of throwing, unlike a bare
            // secretKey.equals call.
            return Intrinsics.areEqual(this.secretKey, ((ActionOtpMethodToQrOtp)obj).secretKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.secretKey.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("ActionOtpMethodToQrOtp(secretKey=");
        return builder.append(this.secretKey).append(')').toString();
    }
}
