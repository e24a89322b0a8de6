package app.club;

import api.Resource;

import com.app.syrolia.club.ClubFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Run by the club screen's gain observer (ObserverDispatcher2 case 7) half a second after a "follow" answer has
 * opened the account's page: the club list is fetched again, so the gain shows the state the server now gives it.
 */
public final class DelayedShareRunnable extends Lambda<Unit> implements Function0<Unit> {
    public final ClubFragment fragment;
    public final Resource<?> resource;

    public DelayedShareRunnable(ClubFragment fragment, Resource<?> resource) {
        super(0);
        this.fragment = fragment;
        this.resource = resource;
    }

    @Override
    public final Unit invoke() {
        if (fragment.isAdded()) {
            fragment.getViewModel().getClubs();
        }
        return Unit.INSTANCE;
    }
}
