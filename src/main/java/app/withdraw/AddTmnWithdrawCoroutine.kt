/*
 * Submits a withdrawal request for the TMN currency and reports the outcome through the view
 * model's cancelResult field instead of a return value. A response that arrives posts either
 * success or its msg code. A thrown exception is turned into an error code by ErrorUtils. That
 * code is then mapped to the text posted to observers: a fixed message for timeout, the bare code
 * for known withdrawal-limit and policy codes, a formatted string resource for the
 * first-rial-deposit case, or text looked up in errorDao.
 */
package app.withdraw

import android.util.Log
import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.R
import com.app.syrolia.api.Response
import com.app.syrolia.withdraw.WithdrawConfirmViewModel

/**
 * Each call posts at most one value to cancelResult, and callers observe that field. Success and
 * failure both post there, so the caller can't tell them apart by the field alone, only by the
 * Resource state.
 */
suspend fun WithdrawConfirmViewModel.addTmnWithdraw(coin : String , address: String? , amount: String) {
    try {
        // The token is read from prefDataStore on each call and passed as the first createWithdraw
        // argument.
        val authToken = prefDataStore.readToken()
        // TMN and coin fill the first two slots after the token. The three nulls fill the slots
        // where sendMailCode passes countryCode, purpose and token, and address and amount go in
        // the last two slots before the URL.
        val response: Response = apiService.createWithdraw(
            authToken,
            "TMN", coin,
            null,
            null,
            null,
            address,
            amount,
            ApiConfig.BASE_URL + "v3/users/wallets/withdraw/add"
        )
        // A response that comes back without throwing is split only by isSuccess, and a
        // non-success response is reported through its msg field.
        if (response.isSuccess()) {
            cancelResult.postValue(Resource.factory.success(response))

        } else {
            val errorMsg=response.msg

            // Only the exact code timeout is replaced by the fixed connection message, and any
            // other msg is posted unchanged, e.g. msg invalid_otp posts error("invalid_otp",
            // null).
            when (errorMsg) {
                "timeout" -> {
                    cancelResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                }
                else -> {
                    cancelResult.postValue(Resource.factory.error(errorMsg, null))
                }
            }
        }


    } catch (e: Exception) {
        // Thrown failures, such as HTTP errors surfaced as exceptions, land here. handleError
        // hands the callback a message, and parseError turns it into an object carrying msg and
        // data.
        ErrorUtils.handleError(e) { _, message ->
            try {
                // If parsing, the string lookup or the errorDao call throws, the inner catch
                // swallows it and nothing is posted to cancelResult for this call.
                val errorType = ErrorUtils.parseError(message)
                 val errorMsg=errorType.msg
                 Log.d("JDOE",errorType.toString())
                    // Each known limit or policy code below is posted as the bare code so the
                    // observer can map it itself, e.g. withdrawRialDaily posts
                    // error("withdrawRialDaily", null). The inner when on a fixed string always
                    // takes its else branch.
                    when (errorMsg) {
                        "need_to_kyc" -> {

                                when ("need_to_kyc") {
                                    "timeout" -> {
                                        cancelResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                                    }
                                    else -> {
                                        cancelResult.postValue(Resource.factory.error("need_to_kyc", null))
                                    }
                                }

                        }
                        "withdrawTotalMonthly" -> {

                                when ("withdrawTotalMonthly") {
                                    "timeout" -> {
                                        cancelResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                                    }
                                    else -> {
                                        cancelResult.postValue(Resource.factory.error("withdrawTotalMonthly", null))
                                    }
                                }

                        }
                        "withdrawRialDaily" -> {

                                when ("withdrawRialDaily") {
                                    "timeout" -> {
                                        cancelResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                                    }
                                    else -> {
                                        cancelResult.postValue(Resource.factory.error("withdrawRialDaily", null))
                                    }
                                }

                        }
                        "withdrawTotalDaily" -> {

                                when ("withdrawTotalDaily") {
                                    "timeout" -> {
                                        cancelResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                                    }
                                    else -> {
                                        cancelResult.postValue(Resource.factory.error("withdrawTotalDaily", null))
                                    }
                                }

                        }
                        "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed" -> {

                                when ("withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed") {
                                    "timeout" -> {
                                        cancelResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                                    }
                                    else -> {
                                        cancelResult.postValue(Resource.factory.error(
                                                "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed",
                                                null
                                            ))
                                    }
                                }

                        }
                        "withraw_is_not_avaiable_because_of_first_rial_deposit" -> {
                                // Only this code uses errorType.data. It is substituted into the
                                // withraw_is_not_avaiable string resource, and the formatted text
                                // is posted instead of the code. application!! throws if
                                // application is null, which the inner catch swallows.
                                val data = errorType.data
                                val newStr = application!!.getString(
                                    R.string.withraw_is_not_avaiable,
                                    data
                                )

                                when (newStr) {
                                    "timeout" -> {
                                        cancelResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                                    }
                                    else -> {
                                        cancelResult.postValue(Resource.factory.error(newStr, null))
                                    }
                                }

                        }
                        "withdrawCoinDaily" -> {

                                when ("withdrawCoinDaily") {
                                    "timeout" -> {
                                        cancelResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                                    }
                                    else -> {
                                        cancelResult.postValue(Resource.factory.error("withdrawCoinDaily", null))
                                    }
                                }

                        }
                        else -> {
                            // invalid_otp bypasses the errorDao lookup and is posted as the raw
                            // code, so the OTP screen can recognise it.
                            if (errorMsg=="invalid_otp") {
                                when (errorMsg) {
                                    "timeout" -> {
                                        cancelResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                                    }
                                    else -> {
                                        cancelResult.postValue(Resource.factory.error(errorMsg, null))
                                    }
                                }

                            }
                            else {
                                // Any other code is looked up in errorDao. A null or empty result
                                // falls back to the raw code, otherwise the stored text is posted.
                                // Either way a value equal to timeout becomes the fixed connection
                                // message.
                                val userMessage = errorDao.findMessage(errorMsg)
                                if (userMessage.isNullOrEmpty())
                                    when (errorMsg) {
                                        "timeout" -> {
                                            cancelResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                                        }
                                        else -> {
                                            cancelResult.postValue(Resource.factory.error(errorMsg, null))
                                        }
                                    } else
                                    when (userMessage) {
                                        "timeout" -> {
                                            cancelResult.postValue(Resource.factory.error("اتصال ناموفق", null))
                                        }
                                        else -> {
                                            cancelResult.postValue(Resource.factory.error(userMessage, null))
                                        }
                                    }

                            }

                        }
                    }

            } catch (e: Exception) {
            }
        }

    }
}
