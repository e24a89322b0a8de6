package app.auth.changemobile;

/**
 * One-method callback taking a single string and returning nothing.
 */
public interface MessageCallback {
    public abstract void onMessage(String error);
}
