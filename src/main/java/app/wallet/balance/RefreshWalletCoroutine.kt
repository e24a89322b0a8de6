package app.wallet.balance

import app.di.ApiConfig
import com.app.syrolia.wallet.BalanceViewModel

/**
 * A failed server refresh is swallowed.
 */
internal suspend fun BalanceViewModel.refreshWallet() {
    val symbol = balanceState.value?.symbol
    try {
        val token = prefStore.getAccessToken()
        apiService.getWithdrawAddress(token, symbol, ApiConfig.baseUrl + "v2/users/wallets/refresh")
    } catch (ignored: Exception) {
        // a failed refresh is ignored
    }
    // Loading is set whether or not the refresh succeeded.
    isLoading.value = true
}

/** Refreshes the coin's wallet on the server, then reloads the balances of the screen's coin. */
internal suspend fun BalanceViewModel.refreshBalance() {
    refreshWallet()
    getBalances(this, balanceState.value?.symbol ?: "")
}
