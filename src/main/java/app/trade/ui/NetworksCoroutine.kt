/*
 * Looks up deposit networks for the currency the current order side would spend and hands the
 * outcome to the view model over channels. A pending status goes to the cancel channel. Otherwise
 * a map of networks, paired with the symbol, goes to the order channel. Errors end the run without
 * sending further.
 */
package app.trade.ui

import com.app.syrolia.deposite.Network
import com.app.syrolia.deposite.Networks
import com.app.syrolia.deposite.PendingNetwork
import com.app.syrolia.trade.TradeViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.di.ApiConfig
import app.di.handleError
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** Launched by the merged group on the deposit prompt: the networks of the coin the order lacks, then to deposit. */
class NetworksCoroutine(private val viewModel: TradeViewModel, completion: Continuation<*>?) :
    Function2<CoroutineScope, Continuation<in Unit>, Any?> {
    /**
     * Runs the suspend body directly in the caller's continuation and returns either the body's
     * result or the suspended marker.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { invokeSuspend() }.startCoroutineUninterceptedOrReturn(continuation)

    suspend fun invokeSuspend() {
        try {
            val pair = viewModel.getPair()
            // A null pair yields a null symbol. With no underscore in the pair, get(1) throws and
            // the catch ends the run.
            val parts = pair?.split("_")
            // Buying needs the quote currency's networks, selling the base currency's
            val symbol = if (viewModel.orderSideState.value == OrderSide.BUY) parts?.get(1) else parts?.get(0)
            val networks = viewModel.apiService.getNetworks(viewModel.prefDataStore.getToken(), symbol, ApiConfig.BASE_URL + "v2/users/wallets/deposit/networks")
            // If the data element is not a JSON object, this throws and nothing is sent.
            val data = networks.get("data").asJsonObject
            if (data.has("status") && data.get("status").asString == "pending") {
                val pending = Gson().fromJson(Gson().toJsonTree(networks.get("data")), PendingNetwork::class.java)
                viewModel.cancelChannel.send(pending)
                return
            }
            // The anonymous TypeToken keeps the map's generic types, so Gson builds a Network
            // value for each key.
            val networkType = object : TypeToken<Map<String?, Network?>?>() {}.type
            val depositNetworks = Gson().fromJson<Map<String, Network>>(Gson().toJsonTree(networks.get("data")), networkType)
            viewModel.orderChannel.send(Pair(symbol, Networks(depositNetworks)))
        } catch (e: Exception) {
            e.handle { _, _ -> }
        }
    }
}
