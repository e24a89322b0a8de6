/*
 * Callback receiving a PurchaseItem together with its position.
 */
package app.alert.ui;

import com.app.syrolia.alert.PurchaseItem;

public interface PurchaseListener {

    void onPurchase(PurchaseItem purchaseItem, int position);
}
