// Stand-in for FancyShowCaseView (me.toptas.fancyshowcase), the tutorial overlay library, which no registry serves.
// Written from the app's calls: the home screen builds each step from its Properties (the decompiled app reaches
// the library's internal constructor, as the inlined Builder did), a queue shows the steps one after another, and
// hiding a step tells its dismiss listener and the queue. The stand-in draws no overlay, so hiding or finishing a
// step has nothing to remove.
package me.toptas.fancyshowcase;

import android.app.Activity;

import me.toptas.fancyshowcase.internal.AndroidProperties;
import me.toptas.fancyshowcase.internal.Properties;

public class FancyShowCaseView {
    private final Activity activity;
    private final Properties properties;
    private final AndroidProperties androidProperties;
    private boolean showing;
    /** Set by the queue that holds this step: told when the step is hidden, so that the next one shows. */
    public Runnable queueListener;

    public FancyShowCaseView(Activity activity, Properties properties, AndroidProperties androidProperties) {
        this.activity = activity;
        this.properties = properties;
        this.androidProperties = androidProperties;
    }

    public Activity getActivity() {
        return activity;
    }

    /** The step as it was configured: its target, colours, custom layout, title and listeners. */
    public Properties getProperties() {
        return properties;
    }

    public AndroidProperties getAndroidProperties() {
        return androidProperties;
    }

    public boolean isShowing() {
        return showing;
    }

    public void show() {
        showing = true;
    }

    /** Dismisses the step: its dismiss listener is told, then the queue moves on. */
    public void hide() {
        if (!showing) {
            return;
        }
        showing = false;
        if (properties != null && properties.getDesListener() != null) {
            properties.getDesListener().onDismiss(null);
        }
        if (queueListener != null) {
            queueListener.run();
        }
    }

    /** Removes the step at once, telling no one (the tour is being skipped). */
    public void finish() {
        showing = false;
    }
}
