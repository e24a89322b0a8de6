package app.otp;

public interface OtpActionListener {
    /**
     * Implementers only supply onAction; onActionRequested forwards to it.
     */
    void onAction();

    /** onAction, under the name the Hilt base of OtpMethodFragment calls. */
    default void onActionRequested() {
        onAction();
    }
}
