/*
 * Fetches wallet balances and posts the outcome for one asset to viewModel.messages as a Resource:
 * on success, the pair of symbol and available amount; otherwise, an error carrying the server or
 * exception message, with "timeout" replaced by a fixed message text.
 */
package app.ui

import com.app.syrolia.WithdrawTmnViewModel
import api.Resource
import app.di.ApiConfig
import com.app.syrolia.api.Status
import com.app.syrolia.wallet.BalanceResponse

internal suspend fun availableBalanceCoroutine(
    assetSymbol: String?,
    viewModel: WithdrawTmnViewModel
) {

    // A null symbol returns before any request, so observers receive no update at all.
    if (assetSymbol == null) return

    try {
        val response = viewModel.apiService.getBalances(viewModel.prefDataStore.getToken(), ApiConfig.BASE_URL + "v2/users/wallets/balances")


        if (response.isSuccess) {

            // toPlainString avoids scientific notation, so an amount like 1E+3 is posted as
            // "1000".
            val tmnBalance = response.data.getAvailable(assetSymbol).toPlainString()

            viewModel.messages.postValue(
                Resource(
                    Status.SUCCESS,
                    Pair(assetSymbol, tmnBalance),
                    null
                )
            )


        } else {
            val errorMsg = response.message
            val res: Resource<Pair<String, String>> = when (errorMsg) {
                "timeout" -> {
                    Resource(Status.ERROR, null, "اتصال ناموفق")
                }
                else -> {
                    Resource(Status.ERROR, null, errorMsg)
                }
            }
            viewModel.messages.postValue(res)

        }
    } catch (e: Exception) {
        // A thrown exception maps the same way as an unsuccessful response; a null exception
        // message gives an error Resource with null text.
        val errorMsg = e.message
        val res: Resource<Pair<String, String>> = when (errorMsg) {
            "timeout" -> {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            }
            else -> {
                Resource(Status.ERROR, null, errorMsg)
            }
        }
        viewModel.messages.postValue(res)


    }
}
