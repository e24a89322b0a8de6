package app.otp;

public interface OtpActionListener {
    void onAction();
}
