/*
 * Two-argument callback taking one value of each type parameter and returning nothing.
 */
package app.tasks;

public interface Notifier<T, U> {

    void accept(T t, U u);
}
