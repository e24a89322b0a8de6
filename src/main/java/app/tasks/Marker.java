/*
 * Empty interface declaring no methods; FailureNotifier reads a listener of this type from its
 * handler.
 */
package app.tasks;

public interface Marker {
}
