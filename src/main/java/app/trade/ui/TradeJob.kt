/*
 * Sends one order request whose kind follows the view model's current order type, and posts the
 * outcome to cancelResultState as a Resource. The types "market", "limit" and "stoplimit" call
 * their matching API methods; any other value, null included, goes to the OCO call. A successful
 * response is posted as success and an unsuccessful one as an error with its message. Exceptions
 * go to ErrorUtils.handle, whose callback turns an error key into a state update.
 */
package app.trade.ui

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.trade.TradeViewModel

/**
 * Places the order of the trade form; the side goes in the URL. The fields hold, in order, the form's
 * edtPrice, amount, edtPrice2 and edtPrice3 (the names the decompiler gave the first and the last two are off).
 */
class TradeJob(
    private val viewModel: TradeViewModel,
    private val side: String,
    private val amount: String,
    private val price: String,
    private val stopPrice: String
) {
    suspend fun invokeSuspend() {
        try {
            // Each call takes a different subset of the fields: market sends amount only, limit
            // adds side, stoplimit adds side and price, and OCO adds price, side and stopPrice.
            // The URL path holds orderSideState's value, so a side of "buy" with type "limit"
            // gives baseUrl + "v2/market/buy/limit/add"; a null side value becomes the text
            // "null".
            val response = when (viewModel.orderTypeState.value?.type) {
                "market" -> viewModel.apiService.createMarketOrder(
                    viewModel.prefDataStore.getToken(), viewModel.pair,
                    amount,
                    ApiConfig.baseUrl + "v2/market/${viewModel.orderSideState.value?.value}/market/add"
                )

                "limit" -> viewModel.apiService.createLimitOrder(
                    viewModel.prefDataStore.getToken(), viewModel.pair, side,
                    amount,
                    ApiConfig.baseUrl + "v2/market/${viewModel.orderSideState.value?.value}/limit/add"
                )

                "stoplimit" -> viewModel.apiService.createStopLimitOrder(
                    viewModel.prefDataStore.getToken(), viewModel.pair,
                    side, price, amount,
                    ApiConfig.baseUrl + "v2/market/${viewModel.orderSideState.value?.value}/stoplimit/add"
                )

                else -> viewModel.apiService.createOcoOrder(
                    viewModel.prefDataStore.getToken(), viewModel.pair,
                    price,
                    side,
                    stopPrice,
                    amount,
                    ApiConfig.baseUrl + "v2/market/${viewModel.orderSideState.value?.value}/oco/add"
                )
            }
            if (response.isSuccess) {
                viewModel.cancelResultState.postValue(Resource.factory.success(response))
            } else {
                // A message of "timeout" is replaced by a fixed localized text; any other message
                // is posted as given.
                val timeout = response.msg
                viewModel.cancelResultState.postValue(
                    if (timeout == "timeout") Resource.error(
                        "اتصال ناموفق",
                        null
                    ) else Resource.error(timeout, null)
                )
            }
        } catch (exception: Exception) {
            // ErrorUtils.errorKey reduces the error passed to the callback to a key string, which
            // picks the branch below.
            ErrorUtils.handle(exception) { _, error ->
                val result = ErrorUtils.errorKey(error)
                when (result) {
                    "not_enough_cash" -> {
                        // This key only sets isLoadingState to true; nothing is posted to
                        // cancelResultState.
                        viewModel.isLoadingState.postValue(true)
                    }

                    "STOPPRICE_SHOULD_LESS_ERROR" -> {
                        // Each of the four validation keys is posted unchanged as the error
                        // message.
                        viewModel.cancelResultState.postValue(
                            if (result == "timeout") Resource.error(
                                "اتصال ناموفق",
                                null
                            ) else Resource.error("STOPPRICE_SHOULD_LESS_ERROR", null)
                        )
                    }

                    "SELLPRICE_SHOULD_GREATER_ERROR" -> {
                        viewModel.cancelResultState.postValue(
                            if (result == "timeout") Resource.error(
                                "اتصال ناموفق",
                                null
                            ) else Resource.error("SELLPRICE_SHOULD_GREATER_ERROR", null)
                        )
                    }

                    "STOPPRICE_SHOULD_GREATER_ERROR" -> {
                        viewModel.cancelResultState.postValue(
                            if (result == "timeout") Resource.error(
                                "اتصال ناموفق",
                                null
                            ) else Resource.error("STOPPRICE_SHOULD_GREATER_ERROR", null)
                        )
                    }

                    "BUYPRICE_SHOULD_LESS_ERROR" -> {
                        viewModel.cancelResultState.postValue(
                            if (result == "timeout") Resource.error(
                                "اتصال ناموفق",
                                null
                            ) else Resource.error("BUYPRICE_SHOULD_LESS_ERROR", null)
                        )
                    }

                    else -> {
                        // Other keys are looked up in errorDao; a translation equal to "timeout"
                        // posts the fixed localized text, and anything else posts the translation.
                        val timeout = viewModel.appDatabase.errorDao.translate(result)
                        viewModel.cancelResultState.postValue(
                            if (timeout == "timeout") Resource.error(
                                "اتصال ناموفق",
                                null
                            ) else Resource.error(timeout, null)
                        )
                    }
                }
            }
        }
    }
}
