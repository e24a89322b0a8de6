/*
 * Injection hook that BaseGlobalFragment calls once, on first attach.
 */
package app.global.ui;

public interface FragmentInjector {
    void inject();
}
