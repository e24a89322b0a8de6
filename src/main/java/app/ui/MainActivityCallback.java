/*
 * Callback interface that receives a MainActivity instance.
 */
package app.ui;

import com.app.syrolia.MainActivity;

public interface MainActivityCallback {
    void onActivityReady(MainActivity activity);
}
