package app.referral.ui;

/**
 * Injection entry point of the referral creator fragment.
 */
public interface CreateReferralEntryPoint {
    /**
     * This is cast from the component and called once, from onAttach of
     * BaseCreateReferralBottomSheet.
     */
    void inject();
}
