/*
 * Injection hook that HiltBaseFragment calls at most once, through its generated component, on
 * attach.
 */
package app.syrolia.zone;

public interface ZoneInjector {
    void inject();
}
