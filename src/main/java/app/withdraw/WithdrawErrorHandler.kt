/*
 * Maps the error body of a failed withdrawal request to an ERROR Resource on the view model's
 * cancelResult. The body is parsed once, and its msg code then picks the message. Six known
 * account and limit codes are posted as the raw code. The first-rial-deposit code becomes a
 * formatted string resource that carries the response's data. Every other code is posted directly
 * if it is invalid_otp and otherwise goes through an errorDao lookup. This handler only ever posts
 * the ERROR status.
 */
package app.withdraw

import api.Resource
import app.di.ErrorUtils
import com.app.syrolia.R
import com.app.syrolia.api.Status
import com.app.syrolia.withdraw.WithdrawConfirmViewModel

@Suppress("KotlinConstantConditions")
class WithdrawErrorHandler(
    private val viewModel: WithdrawConfirmViewModel,
) : (Int, String) -> Unit {
    /**
     * The response code argument is ignored, so the same body gives the same result whatever code
     * is passed.
     */
    override fun invoke(_responseCode: Int, errorData: String) {
        try {
            // parseError yields an object with msg and data, and msg alone selects the branch
            // below.
            val errorResponse = ErrorUtils.parseError(errorData)
            val msg = errorResponse.msg
            when (msg) {
                "need_to_kyc" -> {
                    // The code string itself, not readable text, becomes the posted message.
                    val responseMessage = "need_to_kyc"
                    viewModel.cancelResult.postValue(
                        Resource(
                            Status.ERROR,
                            null, if (responseMessage == "timeout") {
                                "اتصال ناموفق"
                            } else {
                                responseMessage
                            }
                        )
                    )
                }
                "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed" -> {
                    // As with need_to_kyc, the raw code is posted, and errorDao is not consulted
                    // for it.
                    val responseMessage = "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed"
                    viewModel.cancelResult.postValue(
                        Resource(
                            Status.ERROR,
                            null, if (responseMessage == "timeout") {
                                "اتصال ناموفق"
                            } else {
                                responseMessage
                            }
                        )
                    )
                }

                "withraw_is_not_avaiable_because_of_first_rial_deposit" -> {

                    // For this code, the response's data is used as the format argument of the
                    // withraw_is_not_avaiable string resource. This is the only branch that reads
                    // data. application must be non-null here, or the !! throws.
                    val data = errorResponse.data
                    val withraw_is_not_avaiable= viewModel.application!!.getString(R.string.withraw_is_not_avaiable,data)
                    viewModel.cancelResult.postValue(
                        Resource(
                            Status.ERROR,
                            null, if (withraw_is_not_avaiable == "timeout") {
                                "اتصال ناموفق"
                            } else {
                                withraw_is_not_avaiable
                            }
                        )
                    )
                }
                "withdrawRialDaily" -> {
                    // This branch and the three limit branches after it each post their own code
                    // word for word.
                    val responseMessage = "withdrawRialDaily"
                    viewModel.cancelResult.postValue(
                        Resource(
                            Status.ERROR,
                            null, if (responseMessage == "timeout") {
                                "اتصال ناموفق"
                            } else {
                                responseMessage
                            }
                        )
                    )
                }
                "withdrawTotalDaily" -> {
                    // withdrawTotalDaily, withdrawCoinDaily and withdrawTotalMonthly are the same
                    // keys that WithdrawObserver reads from the limitations map.
                    val responseMessage = "withdrawTotalDaily"
                    viewModel.cancelResult.postValue(
                        Resource(
                            Status.ERROR,
                            null, if (responseMessage == "timeout") {
                                "اتصال ناموفق"
                            } else {
                                responseMessage
                            }
                        )
                    )
                }
                "withdrawCoinDaily" -> {
                    val responseMessage = "withdrawCoinDaily"
                    viewModel.cancelResult.postValue(
                        Resource(
                            Status.ERROR,
                            null, if (responseMessage == "timeout") {
                                "اتصال ناموفق"
                            } else {
                                responseMessage
                            }
                        )
                    )
                }
                "withdrawTotalMonthly" -> {
                    val responseMessage = "withdrawTotalMonthly"
                    viewModel.cancelResult.postValue(
                        Resource(
                            Status.ERROR,
                            null, if (responseMessage == "timeout") {
                                "اتصال ناموفق"
                            } else {
                                responseMessage
                            }
                        )
                    )
                }
                else -> {

                    // invalid_otp is posted as the raw code and skips the errorDao lookup.
                    if (msg == "invalid_otp") {
                        val responseMessage = msg
                        viewModel.cancelResult.postValue(
                            Resource(
                                Status.ERROR,
                                null, if (responseMessage == "timeout") {
                                    "اتصال ناموفق"
                                } else {
                                    responseMessage
                                }
                            )
                        )
                    } else {

                        // Any remaining code is looked up in errorDao for stored display text.
                        val resultRe = viewModel.errorDao.findMessage(msg)

                        // A null or empty lookup falls back to the raw code. For example, an
                        // unknown code "x" with no stored entry posts "x", while a stored entry
                        // posts its text.
                        if (resultRe.isNullOrEmpty()) {
                            val responseMessage = msg
                            viewModel.cancelResult.postValue(
                                Resource(
                                    Status.ERROR,
                                    null, if (responseMessage == "timeout") {
                                        "اتصال ناموفق"
                                    } else {
                                        responseMessage
                                    }
                                )
                            )
                        }else{


                            viewModel.cancelResult.postValue(
                                Resource(
                                    Status.ERROR,
                                    null, if (resultRe == "timeout") {
                                        "اتصال ناموفق"
                                    } else {
                                        resultRe
                                    }
                                )
                            )

                        }
                    }
                }
            }

        } catch (e: Exception) {

        }
    }
}
