package app.global.ui

import android.util.Log
import app.di.ErrorUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.live.global.LiveViewModel

suspend fun updateCoinPrices(viewModel: LiveViewModel) {
    try {
        val response = viewModel.apiService.getCampPrizes()
        viewModel.cacheDao.insert(
            Cache("price", ErrorUtils.serializePrices(response?.prices))
        )
    } catch (e: Exception) {
        Log.d("DEVTAG", e.message.toString())
    }
}
