/*
 * Requests the "TMN" deposit info and parses the raw body as JSON. It converts the "data" element
 * into a typed map of networks and emits that map, paired with "TMN", on networksFlow. Any
 * exception skips the emit and is passed to ErrorUtils.
 */
package app.auth.changemobile

import app.di.ApiConfig
import app.di.ErrorUtils
import com.google.gson.JsonParser
import com.app.syrolia.auth.AuthViewModel
import com.app.syrolia.deposite.Network
import com.app.syrolia.deposite.Networks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class NetworksLoader(
    private val viewModel: AuthViewModel,
) {

    suspend fun load() {
        try {
            // asJsonObject throws if the top-level JSON is not an object, which lands in the catch
            // block.
            val response = JsonParser.parseString(viewModel.apiService.getDepositInfo(
                viewModel.prefDataStore.getToken(),
                "TMN", ApiConfig.BASE_URL + "v2/users/wallets/deposit/info"
            ).string()).asJsonObject
            // The anonymous TypeToken subclass keeps the Map<String, Network> generic type at
            // runtime, so Gson builds Network values.
            val networkMapType = object : TypeToken<Map<String, Network>>() {}.type
            // Re-serialize the "data" element so it can be parsed into the typed map
            val networkData: Map<String, Network> = Gson().fromJson(
                Gson().toJson(response["data"]),
                networkMapType
            )
            viewModel.networksFlow.emit(Pair("TMN", Networks(networkData)))
        } catch (e: Exception) {
            ErrorUtils.logError(e) { _, message -> }
        }
    }
}
