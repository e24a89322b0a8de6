package deposit.ui;

import com.app.syrolia.deposite.Deposit;

/**
 * Implemented by DepositListFragment, which opens the details screen for the clicked deposit.
 */
public interface OnDepositClickListener {

    /**
     * Called when a deposit item is clicked
     * @param deposit deposit object
     */
    void onDepositClick(Deposit deposit);
}
