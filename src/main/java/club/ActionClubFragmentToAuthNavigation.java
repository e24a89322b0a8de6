package club;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.app.syrolia.R;

import java.util.Objects;

/** Safe-Args direction from the club screen to the KYC start (auth navigation), with the step to open and a message. */
public final class ActionClubFragmentToAuthNavigation implements NavDirections {
    public final String destination;
    public final String message;

    public ActionClubFragmentToAuthNavigation(@Nullable String destination, @Nullable String message) {
        this.destination = destination;
        this.message = message;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("destination", destination);
        bundle.putString("message", message);
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.action_clubFragment_to_authNavigation;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ActionClubFragmentToAuthNavigation)) return false;
        ActionClubFragmentToAuthNavigation other = (ActionClubFragmentToAuthNavigation) o;
        return Objects.equals(destination, other.destination) && Objects.equals(message, other.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(destination, message);
    }

    @NonNull
    @Override
    public String toString() {
        return "ActionClubFragmentToAuthNavigation(destination=" + destination + ", message=" + message + ')';
    }
}
