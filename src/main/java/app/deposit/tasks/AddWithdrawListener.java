/*
 * Callback interface that receives an AddWithdraw value through onAddWithdraw.
 */
package app.deposit.tasks;

import com.app.syrolia.withdraw.AddWithdraw;

public interface AddWithdrawListener {
    void onAddWithdraw(AddWithdraw addWithdraw);
}
