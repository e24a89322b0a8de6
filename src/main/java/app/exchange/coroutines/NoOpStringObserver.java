/*
 * Shared singleton observer that accepts LiveData values and does nothing with them.
 */
package app.exchange.coroutines;

import androidx.lifecycle.Observer;

public final class NoOpStringObserver
implements Observer {
    public static final NoOpStringObserver INSTANCE = new NoOpStringObserver();

    @Override
    public final void onChanged(Object o) {
        // The value is ignored.
    }
}
