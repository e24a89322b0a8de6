/*
 * One-method callback that hands its implementer a Manual instance.
 */
package app.otp;

import com.app.syrolia.otp.Manual;

public interface ManualSelectionCallback {
    void onManualSelected(Manual manual);
}
