/*
 * Entry point that InjectedFragment casts its component to; onSecurityReady runs on the first
 * attach.
 */
package app.fingerprint;

public interface SecurityEntryPoint {
    void onSecurityReady();
}
