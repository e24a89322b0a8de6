/*
 * A single shared lifecycle Observer whose onChanged expects a Boolean; any other non-null value
 * fails the cast with ClassCastException.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.app.syrolia.MainActivity;

public final class MainActivityObserver implements Observer {
    public static final MainActivityObserver INSTANCE = new MainActivityObserver();

    @Override
    public final void onChanged(Object obj) {
        // The emitted value is not used.
        Boolean value = (Boolean) obj;
        MainActivity.Companion companion = MainActivity.Companion;
    }
}
