/*
 * Fetches the deposit networks for a currency and sends the response's data object to one of two
 * view model channels. If the data object has a status equal to pending, it is sent to
 * refreshChannel as a PendingNetwork. Any other data object is sent to searchChannel paired with
 * the currency. Exceptions go to NetworksErrorHandler, so a failed fetch sends nothing.
 */
package app.deposit.tasks

import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.deposite.CurrencyListViewModel
import com.app.syrolia.deposite.Network
import com.app.syrolia.deposite.Networks
import com.app.syrolia.deposite.PendingNetwork
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NetworksFetchJob(
    private val viewModel: CurrencyListViewModel,
    private val currency: String
) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.apiService.getNetworks(
                viewModel.prefDataStore.getToken(), currency, ApiConfig.BASE_URL + "v2/users/wallets/deposit/networks"
            )

            // A data object with no status field, or with any status other than pending, falls
            // through to the networks branch.
            if (response.get("data").asJsonObject.has("status") &&
                response.get("data").asJsonObject.get("status").asString == "pending"
            ) {
                viewModel.refreshChannel.send(
                    Gson().fromJson(
                        Gson().toJson(response["data"]), PendingNetwork::class.java
                    )
                )
            } else {
                // The data object is serialized back to JSON and parsed as a map from string keys
                // to Network values, which is then wrapped in Networks.
                viewModel.searchChannel.send(
                    Pair(
                        currency,
                        Networks(
                            Gson().fromJson(
                                Gson().toJson(response["data"]),
                                object : TypeToken<Map<String, Network>>() {}.type,
                            )
                        )
                    )
                )
            }
        } catch (e: Exception) {
            ErrorUtils.reportError(e, NetworksErrorHandler)
        }
    }
}
