package app.auth.changemobile

import app.di.ErrorUtils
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
            val response = viewModel.apiService.addStake(
                token = viewModel.prefDataStore.getToken(),
                currency = "TMN",
            )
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
