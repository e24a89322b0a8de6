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
                viewModel.resultN.value = Resource.factory.success(result)
            } else {
                if (result.msg == "timeout") {
                    viewModel.resultN.value =
                        Resource.factory.error("اتصال ناموفق", null)
                } else {
                    viewModel.resultN.value = Resource.factory.error(result.msg, null)
                }
            }
        } catch (ex: Exception) {
            ErrorUtils.handleError(ex) {
                status: Int,
                message: String ->
                try {
                    val pp = ErrorUtils.parseErrorBody(message)
                    val msg = pp.msg
                    when (msg) {
                        "amount_required" -> {

                            if ("amount_required" == "timeout") {
                                viewModel.resultN.value = Resource.factory.error("اتصال ناموفق", null)
                            } else {
                                viewModel.resultN.value =
                                    Resource.factory.error("amount_required", null)
                            }
                        }
                        "need_to_kyc" -> {

                            if ("need_to_kyc" == "timeout") {
                                viewModel.resultN.value = Resource.factory.error("اتصال ناموفق", null)
                            } else {
                                viewModel.resultN.value = Resource.factory.error("need_to_kyc", null)
                            }
                        }
                        "withdrawTotalMonthly" -> {

                            if ("withdrawTotalMonthly" == "timeout") {
                                viewModel.resultN.value = Resource.factory.error("اتصال ناموفق", null)
                            } else {
                                viewModel.resultN.value =
                                    Resource.factory.error("withdrawTotalMonthly", null)
                            }
                        }
                        "withdrawRialDaily" -> {

                            if ("withdrawRialDaily" == "timeout") {
                                viewModel.resultN.value = Resource.factory.error("اتصال ناموفق", null)
                            } else {
                                viewModel.resultN.value =
                                    Resource.factory.error("withdrawRialDaily", null)
                            }
                        }
                        "withdrawTotalDaily" -> {

                            if ("withdrawTotalDaily" == "timeout") {
                                viewModel.resultN.value = Resource.factory.error("اتصال ناموفق", null)
                            } else {
                                viewModel.resultN.value = Resource.factory.error(
                                    "withdrawTotalDaily",
                                    data = null
                                )
                            }
                        }
                        "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed" -> {

                            if ("withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed" == "timeout") {
                                viewModel.resultN.value = Resource.factory.error("اتصال ناموفق", null)
                            } else {
                                viewModel.resultN.value =
                                    Resource.factory.error(
                                        "withraw_is_not_avaiable_because_of_disabled_2FA_or_password_changed",
                                        data = null
                                    )
                            }
                        }
                        "withraw_is_not_avaiable_because_of_first_rial_deposit" -> {
                            val response = Response("", pp.data, "", "")
                            if ("withraw_is_not_avaiable_because_of_first_rial_deposit" == "timeout") {
                                viewModel.resultN.value = Resource.factory.error(
                                    "اتصال ناموفق",
                                    data = response
                                )
                            } else {
                                viewModel.resultN.value = Resource.factory.error(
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
                                viewModel.resultN.value = Resource.factory.error("اتصال ناموفق", null)
                            } else {
                                viewModel.resultN.value =
                                    Resource.factory.error("withdrawCoinDaily", null)
                            }
                        }
                        else -> {
                            val clientMsg = viewModel.errorDao.findFaByMsg(msg)
                            if (clientMsg == null || clientMsg.isEmpty()) {
                                if (msg == "timeout") {
                                    viewModel.resultN.value =
                                        Resource.factory.error("اتصال ناموفق", null)
                                } else {
                                    viewModel.resultN.value = Resource.factory.error(msg, null)
                                }
                            } else {
                                if (clientMsg == "timeout") {
                                    viewModel.resultN.value =
                                        Resource.factory.error("اتصال ناموفق", null)
                                } else {
                                    viewModel.resultN.value = Resource.factory.error(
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
