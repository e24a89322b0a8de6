/*
 * Injection hook that BaseZonesFragment calls at most once, through its generated component, on
 * attach.
 */
package app.syrolia.zone;

public interface ZonesInjector {
    void inject();
}
