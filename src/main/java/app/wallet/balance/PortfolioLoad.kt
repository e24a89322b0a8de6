package app.wallet.balance

import api.Resource
import app.di.ApiConfig
import com.app.syrolia.api.Status
import com.app.syrolia.wallet.PortfoData
import com.app.syrolia.wallet.PortfoViewModel

/**
 * Loads the portfolio of the chosen period (the view model's alertInfo slug, a number of days) into portfoData:
 * loading first, then the server's answer or its error. The period goes as the "period" form field.
 */
suspend fun loadPortfolio(viewModel: PortfoViewModel) {
    viewModel.portfoData.postValue(Resource<PortfoData>(Status.LOADING, null, null))
    try {
        val response = viewModel.apiService.getPortfolioByPeriod(
            viewModel.prefDataStore.getToken(),
            viewModel.alertInfo.slug ?: "7",
            ApiConfig.BASE_URL + "v2/users/wallets/portfolio"
        )
        if (response.isSuccess()) {
            viewModel.portfoData.postValue(Resource.success(response.data))
        } else {
            viewModel.portfoData.postValue(Resource.error(response.msg, null))
        }
    } catch (e: Exception) {
        viewModel.portfoData.postValue(Resource.error(e.message ?: "", null))
    }
}
