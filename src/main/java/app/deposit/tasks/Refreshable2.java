/*
 * Interface for objects that expose a single no-argument refresh() operation.
 */
package app.deposit.tasks;

public interface Refreshable2 {
    void refresh();
}
