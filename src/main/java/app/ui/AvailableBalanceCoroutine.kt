package app.ui

import com.app.syrolia.WithdrawTmnViewModel
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.wallet.BalanceResponse

internal suspend fun availableBalanceCoroutine(
    assetSymbol: String?,
    viewModel: WithdrawTmnViewModel
) {

    if (assetSymbol == null) return

    try {
        val response = viewModel.apiService.getCoins(viewModel.prefDataStore.getToken()) as BalanceResponse


        if (response.isSuccess) {

            val tmnBalance = response.data.getAvailable(assetSymbol).toPlainString()

            viewModel.messages.j(
                Resource(
                    Status.SUCCESS,
                    Pair(assetSymbol, tmnBalance),
                    null
                )
            )


        } else {
            val errorMsg = response.message
            val res = when (errorMsg) {
                "timeout" -> {
                    Resource(Status.ERROR, null, "اتصال ناموفق")
                }
                else -> {
                    Resource(Status.ERROR, null, errorMsg)
                }
            }
            viewModel.messages.j(res)

        }
    } catch (e: Exception) {
        val errorMsg = e.message
        val res = when (errorMsg) {
            "timeout" -> {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            }
            else -> {
                Resource(Status.ERROR, null, errorMsg)
            }
        }
        viewModel.messages.j(res)


    }
}
