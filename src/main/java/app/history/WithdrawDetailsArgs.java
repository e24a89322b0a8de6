package app.history;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.app.syrolia.withdraw.Withdraw;

import java.io.Serializable;

/** Safe-Args arguments of the withdraw details screen: the withdrawal shown. */
public final class WithdrawDetailsArgs implements NavArgs {
    public final Withdraw withdraw;

    public WithdrawDetailsArgs(Withdraw withdraw) {
        this.withdraw = withdraw;
    }

    public static WithdrawDetailsArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(WithdrawDetailsArgs.class.getClassLoader());
        if (!bundle.containsKey("withdraw")) {
            throw new IllegalArgumentException("Required argument \"withdraw\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Withdraw.class) && !Serializable.class.isAssignableFrom(Withdraw.class)) {
            throw new UnsupportedOperationException(Withdraw.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        Withdraw withdraw = (Withdraw) bundle.get("withdraw");
        if (withdraw == null) {
            throw new IllegalArgumentException("Argument \"withdraw\" is marked as non-null but was passed a null value.");
        }
        return new WithdrawDetailsArgs(withdraw);
    }

    public final Withdraw getWithdraw() {
        return this.withdraw;
    }

    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putParcelable("withdraw", (Parcelable) this.withdraw);
        return result;
    }
}
