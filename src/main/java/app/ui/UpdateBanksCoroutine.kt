/*
 * Refreshes the locally stored bank list from the server and replaces every stored bank on the
 * first successful response.
 */
package app.ui

import app.di.ApiConfig
import com.app.syrolia.MainViewModel

suspend fun updateBanks(model: MainViewModel) {
    // Retries the bank list request up to five times
    var attempt = 0
    while (attempt < 5) {
        try {
            val token = model.prefDataStore.getToken()
            val response = model.apiService.getBanks(token, ApiConfig.BASE_URL + "v2/core/banks/list")
            if (response.isSuccess) {
                val bankDao = model.appDatabase.bankDao()
                // Deleting before inserting leaves the table with only the latest list. After five
                // failures, the function returns without reporting an error.
                bankDao.deleteAllBanks()
                bankDao.insertBanks(response.banks)
                return
            }
            attempt++
        } catch (e: Exception) {
            attempt++
        }
    }
}
