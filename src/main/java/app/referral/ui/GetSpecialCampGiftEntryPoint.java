/*
 * Entry point called by the gift bottom sheet on its first attach.
 */
package app.referral.ui;

public interface GetSpecialCampGiftEntryPoint {
    void injectFragment();
}
