package app.withdraw

import api.Resource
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
            val keys: Set<String>? = viewModel.addWithdrawResult.value?.keys
            val st: String? = keys?.toList()?.get(0)

            val result = viewModel.apiService.requestDepositAddress(
                tok,
                viewModel.symbol,
                amount,
                st,
                address,
                network
            )

            if (result.isSuccess) {
                viewModel.resultN.value = Resource.success(data = result)
            } else {
                if (result.msg == "timeout") {
                    viewModel.resultN.value =
                        Resource.error("اتصال ناموفق", data = null)
                } else {
                    viewModel.resultN.value = Resource.error(result.msg, data = null)
                }
            }
        } catch (ex: Exception) {
            ErrorUtils.handleError(ex) {
                status: Int,
                message: String ->
                try {
                    val pp = ErrorUtils.parse(message)
                    val msg = pp.msg
                    when (msg) {
                        "amount_required" -> {

                            if ("amount_required" == "timeout") {
                                viewModel.resultN.value = Resource.error("اتصال ناموفق", data = null)
                            } else {
                                viewModel.resultN.value =
                                    Resource.error("amount_required", data = null)
                            }
                        }
                        "need_to_kyc" -> {

                            if ("need_to_kyc" == "timeout") {
                                viewModel.resultN.value = Resource.error("اتصال ناموفق", data = null)
                            } else {
                                viewModel.resultN.value = Resource.error("need_to_kyc", data = null)
                            }
                        }
                        "withdrawTotalMonthly" -> {

                            if ("withdrawTotalMonthly" == "timeout") {
                                viewModel.resultN.value = Resource.error("اتصال ناموفق", data = null)
                            } else {
                                viewModel.resultN.value =
                                    Resource.error("withdrawTotalMonthly", data = null)
                            }
                        }
                        "withdrawRialDaily" -> {

                            if ("withdrawRialDaily" == "timeout") {
                                viewModel.resultN.value = Resource.error("اتصال ناموفق", data = null)
                            } else {
                                viewModel.resultN.value =
                                    Resource.error("withdrawRialDaily", data = null)
                            }
                        }
                        "withdrawTotalDaily" -> {

                            if ("withdrawTotalDaily" == "timeout") {
                                viewModel.resultN.value = Resource.error("اتصال ناموفق", data = null)
                            } else {
                                viewModel.resultN.value = Resource.error(
                                    "withdrawTotalDaily",
                                    data = null
                                )
                            }
                        }
                        "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed" -> {

                            if ("withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed" == "timeout") {
                                viewModel.resultN.value = Resource.error("اتصال ناموفق", data = null)
                            } else {
                                viewModel.resultN.value =
                                    Resource.error(
                                        "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed",
                                        data = null
                                    )
                            }
                        }
                        "withraw_is_not_avaiable_because_of_first_rial_deposit" -> {
                            val response = Response("", pp.data, "", "")
                            if ("withraw_is_not_avaiable_because_of_first_rial_deposit" == "timeout") {
                                viewModel.resultN.value = Resource.error(
                                    "اتصال ناموفق",
                                    data = response
                                )
                            } else {
                                viewModel.resultN.value = Resource.error(
                                    "withraw_is_not_avaiable_because_of_first_rial_deposit",
                                    data = response
                                )
                            }
                        }
                        "need_to_enable_2FA" -> {
                            viewModel.isSubmitting.value = true
                        }
                        "withdrawCoinDaily" -> {

                            if ("withdrawCoinDaily" == "timeout") {
                                viewModel.resultN.value = Resource.error("اتصال ناموفق", data = null)
                            } else {
                                viewModel.resultN.value =
                                    Resource.error("withdrawCoinDaily", data = null)
                            }
                        }
                        else -> {
                            val clientMsg = viewModel.errorDao.findMessage(msg)
                            if (clientMsg == null || clientMsg.isEmpty()) {
                                if (msg == "timeout") {
                                    viewModel.resultN.value =
                                        Resource.error("اتصال ناموفق", data = null)
                                } else {
                                    viewModel.resultN.value = Resource.error(msg, data = null)
                                }
                            } else {
                                if (clientMsg == "timeout") {
                                    viewModel.resultN.value =
                                        Resource.error("اتصال ناموفق", data = null)
                                } else {
                                    viewModel.resultN.value = Resource.error(
                                        clientMsg,
                                        data = null
                                    )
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
