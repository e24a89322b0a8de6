/*
 * Describes one navigation step from the OTP method screen to the manual OTP screen. It carries a
 * single secretKey string, which getArguments packs into a Bundle under "secretKey" for
 * ManualOtpFragmentArgs.fromBundle to read back.
 */
package app.otp;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionOtpMethodToManualOtp implements NavDirections {
   public final int actionId;
   public final String secretKey;

   public ActionOtpMethodToManualOtp(String secretKey) {
      this.secretKey = secretKey;
      // Fixed for the class, so every instance shares this action and equality can rest on
      // secretKey alone.
      this.actionId = R.id.action_otpMethod_to_manualOtp;
   }

   @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call. A null secretKey is stored as null, and
        // ManualOtpFragmentArgs.fromBundle rejects that value.
        Bundle bundle = new Bundle();
        bundle.putString("secretKey", secretKey);
        return bundle;
    }

   @Override
    public final int getActionId() {
        return actionId;
    }

   @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionOtpMethodToManualOtp)) {
            return false;
        }
        
        return Intrinsics.areEqual(this.secretKey, ((ActionOtpMethodToManualOtp)obj).secretKey);
    }

    @Override
    public final int hashCode() {
        return this.secretKey.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder builder = new StringBuilder("ActionOtpMethodToManualOtp(secretKey=");
        return builder.append(this.secretKey).append(')').toString();
    }
}
