/*
 * Fetches the deposit networks for the coin in the balance state and sends them out on one of two
 * channels. A pending status goes to balanceItemsChannel as a PendingNetwork; otherwise the coin
 * and its network map go to financeChannel. Errors are passed to ErrorUtils with
 * NetworkErrorLogger.
 */
package app.wallet.balance

import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.deposite.Network
import com.app.syrolia.deposite.Networks
import com.app.syrolia.deposite.PendingNetwork
import com.app.syrolia.wallet.BalanceViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

suspend fun balanceNetworksCoroutine(viewModel: BalanceViewModel) {
    try {

        viewModel.apply {
            // A null coin is passed to the request unchanged.
            val coin = balanceState.value?.symbol
            apiService
                .getNetworks(prefStore.getToken(), coin, ApiConfig.BASE_URL + "v2/users/wallets/deposit/networks")
                .apply {
                    if (get("data").asJsonObject.has("status") && get("data").asJsonObject.get("status").asString == "pending") {
                        balanceItemsChannel.send(
                            Gson().fromJson(
                                Gson().toJsonTree(get("data")),
                                PendingNetwork::class.java
                            )
                        )
                        // This returns from the whole function, so nothing is sent to
                        // financeChannel for a pending response.
                        return
                    }
                    financeChannel.send(
                        Pair(
                            coin,
                            Networks(
                                Gson().fromJson(
                                    Gson().toJsonTree(get("data")),
                                    object : TypeToken<Map<String?, Network?>?>() {}.type
                                )
                            )
                        )
                    )
                }
        }
    } catch (e: Exception) {
        // This also catches a missing or non-object "data" field.
        ErrorUtils.report(e, NetworkErrorLogger)
    }

}
