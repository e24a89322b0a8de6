/*
 * Navigation action to the submitOtp1 destination that carries email, password, a byEmail flag and
 * an optional idToken. getArguments writes all four into a Bundle under keys that match the field
 * names, and equals and hashCode compare all four.
 */
package app.syrolia.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.app.syrolia.R;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginToSubmitOtp1 implements NavDirections {
	public final int actionId;

	public final String email;

	public final String password;

	public final boolean byEmail;

	public final String idToken;

	public ActionLoginToSubmitOtp1(String email, String password, boolean byEmail, String idToken) {
		super();
		this.email = email;
		this.password = password;
		this.byEmail = byEmail;
		this.idToken = idToken;
		this.actionId = R.id.action_login_to_submitOtp1;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this != obj) {
			if (obj instanceof ActionLoginToSubmitOtp1) {
				ActionLoginToSubmitOtp1 other = (ActionLoginToSubmitOtp1) obj;
				if (Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.password, other.password) && this.byEmail == other.byEmail && Intrinsics.areEqual(this.idToken, other.idToken)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int getActionId() {
		return this.actionId;
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putString("email", this.email);
		bundle.putString("password", this.password);
		bundle.putBoolean("byEmail", this.byEmail);
		// idToken may be null; the key is then still present in the bundle but holds a null value.
		bundle.putString("idToken", this.idToken);
		return bundle;
	}

	@Override
	public int hashCode() {
		// email and password must be non-null here, while idToken is null-checked below.
		int emailHash = this.email.hashCode();
		int passwordHash = this.password.hashCode();

		// true contributes 1 and false contributes 0; the if below leaves that mapping unchanged.
		int byEmailHash = this.byEmail ? 1 : 0;
		if (byEmailHash != 0) {
			byEmailHash = 1;
		}

		int idTokenHash = 0;
		String idToken = this.idToken;
		if (idToken != null) {
			idTokenHash = idToken.hashCode();
		}

		// Example: an email hash of 3, a password hash of 4, byEmail true and a null idToken give
		// ((3*31+4)*31+1)*31+0 = 93248.
		return ((emailHash * 31 + passwordHash) * 31 + byEmailHash) * 31 + idTokenHash;
	}

	@Override
	public String toString() {
		return "ActionLoginToSubmitOtp1(email=" + this.email + ", password=" + this.password + ", byEmail=" + this.byEmail + ", idToken=" + this.idToken + ')';
	}
}
