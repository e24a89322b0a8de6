/*
 * Component contract whose inject BaseCardFragment calls once per fragment.
 */
package app.dalrelix;

public interface CardFragmentInjector {
    void inject();
}
