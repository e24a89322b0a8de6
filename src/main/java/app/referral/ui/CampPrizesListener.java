/*
 * Callback that hands a CampPrizes value to its implementer.
 */
package app.referral.ui;

import com.app.syrolia.referral.CampPrizes;

public interface CampPrizesListener {
    void onPrizesReceived(CampPrizes prizes);
}
