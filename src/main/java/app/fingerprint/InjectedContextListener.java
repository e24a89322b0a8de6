/*
 * Performs the activity's one-time injection: on the first context-available callback it sets the
 * host's injected flag, then casts the host's component to Security_GeneratedInjector and calls
 * inject.
 */
package app.fingerprint;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
public final class InjectedContextListener implements OnContextAvailableListener {

    public final InjectedActivity host;

    public InjectedContextListener(InjectedActivity injectedActivity0) {
        this.host = injectedActivity0;
    }

    @Override
    public final void onContextAvailable(Context context0) {
        if(!this.host.injected) {
            this.host.injected = true;
            ((Security_GeneratedInjector)this.host.generatedComponent()).inject();
        }
    }
}
