/*
 * Callback with no arguments; implementers run onReferralChanged when told that referral data
 * changed.
 */
package app.referral.ui;

public interface ReferralChangeListener {

    void onReferralChanged();
}
