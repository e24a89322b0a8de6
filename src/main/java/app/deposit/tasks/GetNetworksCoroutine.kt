/*
 * Fetches the deposit networks for coinName and emits into one of two view-model emitters.
 * pendingNetworks gets a PendingNetwork when data has status "pending". Otherwise networks gets
 * the coin name paired with a map of networks. Failures are only logged through
 * NetworkErrorLogger, so neither emitter receives anything on error.
 */
package app.deposit.tasks

import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.deposite.Networks
import com.app.syrolia.deposite.NoNetworkViewModel
import com.app.syrolia.deposite.PendingNetwork
import com.google.gson.Gson
import com.google.gson.JsonObject

suspend fun getNetworksCoroutine(
    vm: NoNetworkViewModel,
    coinName: String,
) {
    try {
        val response =
          vm.apiService.getNetworks(vm.prefDataStore.getToken(), coinName, ApiConfig.BASE_URL + "v2/users/wallets/deposit/networks")
        // A "pending" status means the networks are not ready yet
        if (response["data"].asJsonObject.has("status") &&
                response["data"]
                    .asJsonObject
                    .get("status")
                    .asString == "pending"
        ) {
            vm.pendingNetworks.emit(
              Gson().fromJson(
                Gson().toJsonTree(response["data"]),
                PendingNetwork::class.java
              )
            )
        } else {
            // Pairing with coinName lets collectors tell which coin the map belongs to. The map
            // keys are the field names of the data object.
            vm.networks.emit(
              Pair(
                coinName,
                Networks(
                  Gson().fromJson(
                    Gson().toJsonTree(response["data"]),
                    NetworkMapTypeToken().type
                  )
                )
              )
            )
        }
    } catch (e: Exception) {
      ErrorUtils.report(e, NetworkErrorLogger)
    }
}
