/*
 * Contract for objects that can be asked to refresh, with no arguments.
 */
package app.deposit.tasks;

public interface Refreshable {
    void refresh();
}
