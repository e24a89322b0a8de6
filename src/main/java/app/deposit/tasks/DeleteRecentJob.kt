/*
 * Deletes all recent-coin rows through the view model's database coin DAO.
 */
package app.deposit.tasks

import com.app.syrolia.deposite.CurrencyListViewModel

class DeleteRecentJob(
    private val viewModel: CurrencyListViewModel
) {
    suspend operator fun invoke() {
        viewModel.appDatabase.coinDao().deleteAllRecentCoins()
    }
}
