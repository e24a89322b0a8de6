/*
 * Submits a TMN withdrawal to the given IBAN and reports the result through
 * viewModel.submitResult. A successful response is posted as SUCCESS with the response itself; an
 * unsuccessful one becomes an ERROR carrying response.msg, with "timeout" swapped for a fixed
 * message text. A thrown exception goes to ErrorUtils.handleError, whose callback parses the error
 * body and maps its msg code either to an ERROR Resource, to the loading LiveData, or to a message
 * looked up in viewModel.errorDao.
 */
package app.ui

import android.util.Log
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.WithdrawTmnViewModel
import com.app.syrolia.api.Response
import api.Resource
import com.app.syrolia.api.Status

internal suspend fun tmnWithdrawCoroutine(
    viewModel: WithdrawTmnViewModel,
    iban: String,
    amount: String,
) {
    try {
        // Only the token, the fixed asset "TMN", the amount and the IBAN are supplied; every other
        // parameter is passed as null.
        val response = viewModel.apiService.createWithdraw(
            viewModel.prefDataStore.getToken(),
            "TMN", amount, null, null, null,
            iban, null,
            ApiConfig.BASE_URL + "v3/users/wallets/withdraw/add"
        )
        if (response.isSuccess) {
            viewModel.submitResult.postValue(
                Resource(Status.SUCCESS, response, null)
            )

        } else {
            val res: Resource<Response> = when (response.msg) {
                "timeout" -> {

                    Resource(Status.ERROR, null, "اتصال ناموفق")
                }
                else -> {

                    Resource(Status.ERROR, null, response.msg)
                }
            }
            viewModel.submitResult.postValue(res)
        }

    } catch (e: Exception) {
        // The callback ignores its first argument and hands the second, the raw error text, to
        // parseError.
        ErrorUtils.handleError(e) { _, originalMessage ->
            try {
                // If parsing or the DAO lookup below throws, the inner catch swallows the
                // exception and nothing is posted to submitResult.
                val error = ErrorUtils.parseError(originalMessage)
                val type = error.msg
                // Logs the parsed error under the WITHDRAW_DEBUG tag.
                Log.d("WITHDRAW_DEBUG", error.toString())



                // Every named code below, except the 2FA one, posts an ERROR Resource whose
                // message is the code string itself.
                when (type) {
                    "need_to_enable_2FA" -> {

                        // This case posts true to loading instead of writing to submitResult, so
                        // observers of submitResult get no update here.
                        viewModel.loading.postValue(true)


                    }

                    "need_to_kyc" -> {


                        // The when runs on a constant that is not "timeout", so it always takes
                        // the else branch and posts "need_to_kyc" as the message.
                        val res: Resource<Response> = when ("need_to_kyc") {
                            "timeout" -> {

                                Resource(Status.ERROR, null, "اتصال ناموفق")
                            }
                            else -> {

                                Resource(Status.ERROR, null, "need_to_kyc")
                            }
                        }
                        viewModel.submitResult.postValue(res)

                    }

                    "withdrawTotalMonthly" -> {


                        // As with the KYC case, the else branch is always taken and the literal
                        // code is the posted message.
                        val res: Resource<Response> = when ("withdrawTotalMonthly") {
                            "timeout" -> {

                                Resource(Status.ERROR, null, "اتصال ناموفق")
                            }
                            else -> {

                                Resource(Status.ERROR, null, "withdrawTotalMonthly")
                            }
                        }
                        viewModel.submitResult.postValue(res)


                    }

                    "withdrawTotalDaily" -> {


                        // The else branch is always taken, so the posted message is
                        // "withdrawTotalDaily".
                        val res: Resource<Response> = when ("withdrawTotalDaily") {
                            "timeout" -> {

                                Resource(Status.ERROR, null, "اتصال ناموفق")
                            }
                            else -> {

                                Resource(Status.ERROR, null, "withdrawTotalDaily")
                            }
                        }
                        viewModel.submitResult.postValue(res)


                    }

                    "withdrawCoinDaily" -> {


                        // The else branch is always taken, so the posted message is
                        // "withdrawCoinDaily".
                        val res: Resource<Response> = when ("withdrawCoinDaily") {
                            "timeout" -> {

                                Resource(Status.ERROR, null, "اتصال ناموفق")
                            }
                            else -> {

                                Resource(Status.ERROR, null, "withdrawCoinDaily")
                            }
                        }
                        viewModel.submitResult.postValue(res)


                    }

                    "withdrawRialDaily" -> {


                        // The else branch is always taken, so the posted message is
                        // "withdrawRialDaily".
                        val res: Resource<Response> = when ("withdrawRialDaily") {
                            "timeout" -> {

                                Resource(Status.ERROR, null, "اتصال ناموفق")
                            }
                            else -> {

                                Resource(Status.ERROR, null, "withdrawRialDaily")
                            }
                        }
                        viewModel.submitResult.postValue(res)


                    }

                    "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed" -> {


                        // The else branch is always taken, so the posted message is this long code
                        // string, unchanged.
                        val res: Resource<Response> = when ("withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed") {
                            "timeout" -> {

                                Resource(Status.ERROR, null, "اتصال ناموفق")
                            }
                            else -> {

                                Resource(Status.ERROR, null, "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed")
                            }
                        }
                        viewModel.submitResult.postValue(res)


                    }

                    "withraw_is_not_avaiable_because_of_first_rial_deposit" -> {


                        // This code alone also carries error.data, wrapped in a Response whose
                        // other fields are empty strings, so the observer receives the server
                        // payload alongside the code.
                        val response = Response(
                            "",
                            error.data,
                            "",
                            ""

                        )
                        val res: Resource<Response> = when ("withraw_is_not_avaiable_because_of_first_rial_deposit") {
                            "timeout" -> {

                                Resource(
                                    Status.ERROR,
                                    response,
                                    "اتصال ناموفق"
                                )
                            }
                            else -> {

                                Resource(
                                    Status.ERROR,
                                    response,
                                    "withraw_is_not_avaiable_because_of_first_rial_deposit"
                                )
                            }
                        }
                        viewModel.submitResult.postValue(res)


                    }

                    else -> {
                        // Codes not listed above are looked up in errorDao: a null or empty stored
                        // text falls back to posting the code itself, and otherwise the stored
                        // text is posted.
                        val tempMsg = viewModel.errorDao.getMessage(type)
                        if (tempMsg.isNullOrEmpty()) {
                            val res: Resource<Response> = when (type) {
                                "timeout" -> {

                                    Resource(Status.ERROR, null, "اتصال ناموفق")
                                }
                                else -> {

                                    Resource(Status.ERROR, null, type)
                                }
                            }
                            viewModel.submitResult.postValue(res)

                        } else {
                            // The stored text also goes through the "timeout" check, so a stored
                            // "timeout" is still replaced by the fixed message text.
                            val res: Resource<Response> = when (tempMsg) {
                                "timeout" -> {

                                    Resource(Status.ERROR, null, "اتصال ناموفق")
                                }
                                else -> {

                                    Resource(Status.ERROR, null, tempMsg)
                                }
                            }
                            viewModel.submitResult.postValue(res)


                        }
                    }
                }
            } catch (ex: Exception) {

            }
        }
    }
}
