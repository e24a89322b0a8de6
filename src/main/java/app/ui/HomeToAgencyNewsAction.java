/*
 * Navigation direction from the home screen to the agency news screen, carrying one AgencyNews
 * under the bundle key "news". Equality and hashing depend only on the news item, because every
 * instance shares the same fixed action id.
 */
package app.ui;

import android.os.Bundle;
import kotlin.jvm.internal.Intrinsics;
import android.os.Parcelable;

import com.app.syrolia.R;
import com.app.syrolia.agencyNews.AgencyNews;

import java.io.Serializable;

public final class HomeToAgencyNewsAction implements androidx.navigation.NavDirections {
    public final int actionId;
    public final AgencyNews news;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch is chosen by AgencyNews's declared type, not by the value: a Parcelable class
        // uses putParcelable, otherwise a Serializable one uses putSerializable, and a class that
        // is neither makes every call throw.
        if (Parcelable.class.isAssignableFrom(AgencyNews.class)) {
            bundle.putParcelable("news", (Parcelable) this.news);
        } else if (Serializable.class.isAssignableFrom(AgencyNews.class)) {
            bundle.putSerializable("news", (Serializable) (Object) this.news);
        } else {
            throw new UnsupportedOperationException(AgencyNews.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeToAgencyNewsAction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.news, ((HomeToAgencyNewsAction) obj).news)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes news is non-null; a null item throws NullPointerException here, although equals
        // accepts it.
        return this.news.hashCode();
    }

    @Override
    public final String toString() {
        return "ActionHomeFragmentToAgencyNewsFragment(news=" + this.news + ')';
    }

    public HomeToAgencyNewsAction(AgencyNews agencyNews) {
        news = agencyNews;
        actionId = R.id.action_homeFragment_to_agencyNewsFragment;
    }
}
