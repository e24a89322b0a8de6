/*
 * Single-method contract for types that expose a parameterless clear() operation.
 */
package app.navigation;

public interface Clearable {
    void clear();
}
