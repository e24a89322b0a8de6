/*
 * Submits a withdrawal request for the view model's symbol with the given amount, address and
 * network, and reports the result through the view model's response live data. The auth token and
 * a key taken from addWithdrawResult are sent with these fields to a fixed v3 withdraw URL.
 * Success posts a success resource, and an unsuccessful reply posts its message, with a timeout
 * replaced by a fixed Persian text. Thrown errors go to ErrorUtils.handleError. Its callback
 * parses the error body and maps known server codes to error resources, one code to a submitting
 * flag, and any other code through errorDao.
 */
package app.withdraw

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Response
import com.app.syrolia.withdraw.WithdrawViewModel

class WithdrawAction(
    private val viewModel: WithdrawViewModel,
    private val amount: String,
    private val address: String,
    private val network: String
) {

    suspend fun execute() {
        try {
            // Authentication
            val tok: String? = viewModel.prefDataStore.getToken()
            // The fourth value sent comes from the first key of the current addWithdrawResult
            // value. With no value it is null, and with an empty key set get(0) throws, which the
            // outer catch hands to ErrorUtils.
            val keys: Set<String>? = viewModel.addWithdrawResult.value?.keys
            val st: String? = keys?.toList()?.get(0)

            // The two null arguments after network leave those optional request fields empty on
            // every call from this action.
            val result = viewModel.apiService.createWithdraw(
                tok,
                viewModel.symbol,
                amount,
                st,
                address,
                network, null, null, ApiConfig.BASE_URL + "v3/users/wallets/withdraw/add"
            )

            if (result.isSuccess) {
                viewModel.response.postValue(Resource.factory.success(result))
            } else {
                // Only the literal message timeout is swapped for the fixed Persian text, and
                // every other server message is posted unchanged.
                if (result.msg == "timeout") {
                    viewModel.response.postValue(Resource.factory.error("اتصال ناموفق", null))
                } else {
                    viewModel.response.postValue(Resource.factory.error(result.msg, null))
                }
            }
        } catch (ex: Exception) {
            ErrorUtils.handleError(ex) {
                status: Int,
                message: String ->
                try {
                    // The error body arrives as a string in the handler's message parameter and is
                    // parsed into an object whose msg field picks the branch below. The status
                    // value is not read. If parsing or a later lookup throws, the inner catch
                    // drops it and nothing is posted for that failure.
                    val pp = ErrorUtils.parseErrorBody(message)
                    val msg = pp.msg
                    // Each listed code is posted as the error message exactly as received, without
                    // an errorDao lookup.
                    when (msg) {
                        "amount_required" -> {

                            if ("amount_required" == "timeout") {
                                viewModel.response.postValue(Resource.factory.error("اتصال ناموفق", null))
                            } else {
                                viewModel.response.postValue(Resource.factory.error("amount_required", null))
                            }
                        }
                        "need_to_kyc" -> {

                            if ("need_to_kyc" == "timeout") {
                                viewModel.response.postValue(Resource.factory.error("اتصال ناموفق", null))
                            } else {
                                viewModel.response.postValue(Resource.factory.error("need_to_kyc", null))
                            }
                        }
                        "withdrawTotalMonthly" -> {

                            if ("withdrawTotalMonthly" == "timeout") {
                                viewModel.response.postValue(Resource.factory.error("اتصال ناموفق", null))
                            } else {
                                viewModel.response.postValue(Resource.factory.error("withdrawTotalMonthly", null))
                            }
                        }
                        "withdrawRialDaily" -> {

                            if ("withdrawRialDaily" == "timeout") {
                                viewModel.response.postValue(Resource.factory.error("اتصال ناموفق", null))
                            } else {
                                viewModel.response.postValue(Resource.factory.error("withdrawRialDaily", null))
                            }
                        }
                        "withdrawTotalDaily" -> {

                            if ("withdrawTotalDaily" == "timeout") {
                                viewModel.response.postValue(Resource.factory.error("اتصال ناموفق", null))
                            } else {
                                viewModel.response.postValue(Resource.factory.error(
                                    "withdrawTotalDaily",
                                    null
                                ))
                            }
                        }
                        "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed" -> {

                            if ("withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed" == "timeout") {
                                viewModel.response.postValue(Resource.factory.error("اتصال ناموفق", null))
                            } else {
                                viewModel.response.postValue(Resource.factory.error(
                                        "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed",
                                        null
                                    ))
                            }
                        }
                        "withraw_is_not_avaiable_because_of_first_rial_deposit" -> {
                            // Only this code carries a payload. The error resource holds a
                            // Response built with empty strings around pp.data, so observers can
                            // read the server's data for this case.
                            val response = Response("", pp.data, "", "")
                            if ("withraw_is_not_avaiable_because_of_first_rial_deposit" == "timeout") {
                                viewModel.response.postValue(Resource.factory.error(
                                    "اتصال ناموفق",
                                    response
                                ))
                            } else {
                                viewModel.response.postValue(Resource.factory.error(
                                    "withraw_is_not_avaiable_because_of_first_rial_deposit",
                                    response
                                ))
                            }
                        }
                        "need_to_enable_2FA" -> {
                            // This code posts nothing to response. It only sets isSubmitting to
                            // true, so it is signalled on a different live data than every other
                            // failure.
                            viewModel.isSubmitting.postValue(true)
                        }
                        "withdrawCoinDaily" -> {

                            if ("withdrawCoinDaily" == "timeout") {
                                viewModel.response.postValue(Resource.factory.error("اتصال ناموفق", null))
                            } else {
                                viewModel.response.postValue(Resource.factory.error("withdrawCoinDaily", null))
                            }
                        }
                        else -> {
                            // Codes not listed above are looked up in errorDao, and a null or
                            // empty mapping falls back to the raw code. Whichever value is chosen
                            // is replaced by the fixed Persian text when it equals timeout.
                            val clientMsg = viewModel.errorDao.findMessage(msg)
                            if (clientMsg == null || clientMsg.isEmpty()) {
                                if (msg == "timeout") {
                                    viewModel.response.postValue(Resource.factory.error("اتصال ناموفق", null))
                                } else {
                                    viewModel.response.postValue(Resource.factory.error(msg, null))
                                }
                            } else {
                                if (clientMsg == "timeout") {
                                    viewModel.response.postValue(Resource.factory.error("اتصال ناموفق", null))
                                } else {
                                    viewModel.response.postValue(Resource.factory.error(
                                        clientMsg,
                                        null
                                    ))
                                }
                            }
                        }
                    }
                } catch (e1: Exception) {
                }
            }

        }
    }
}
