/*
 * One-method interface that the NeedToPurchaseFragment Hilt base casts its component to and calls
 * once.
 */
package app.alert.ui;

public interface NeedToPurchaseInjector {
   void injectFragment();
}
