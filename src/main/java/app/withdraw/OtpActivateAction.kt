package app.withdraw

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.withdraw.WithdrawConfirmViewModel

class OtpActivateAction(
    private val viewModel: WithdrawConfirmViewModel,
    private val token: String
) {

    suspend fun execute() {
        try {
            val result = viewModel.apiService.verifyEmail(
                viewModel.prefDataStore.getToken(),
                token,
                ApiConfig.BASE_URL + "v3/users/profile/otp/activate"
            )

            if (result.isSuccess) {
                viewModel.resultN.value = Resource.success(data = result)
            } else {
                if (result.msg == "timeout") {
                    viewModel.resultN.value = Resource.error("اتصال ناموفق", data = null)
                } else {
                    viewModel.resultN.value = Resource.error(result.msg, data = null)
                }
            }
        } catch (ex: Exception) {
            ErrorUtils.handleError(ex) { status, message ->
                try {
                    val pp = ErrorUtils.parse(message)
                    val mz: String? = pp.msg
                    when (mz) {
                        "invalid_otp", "bad_mailcode_input" -> {
                            if (mz == "timeout") {
                                viewModel.resultN.value =
                                    Resource.error("اتصال ناموفق", data = null)
                            } else {
                                viewModel.resultN.value = Resource.error(mz, data = null)
                            }
                        }
                    }
                    val clientMsg = viewModel.errorDao.findMessage(mz)
                    if (clientMsg == null || clientMsg.isEmpty()) {
                        if (mz == "timeout") {
                            viewModel.resultN.value = Resource.error("اتصال ناموفق", data = null)
                        } else {
                            viewModel.resultN.value = Resource.error(mz, data = null)
                        }
                    } else {
                        if (clientMsg == "timeout") {
                            viewModel.resultN.value = Resource.error("اتصال ناموفق", data = null)
                        } else {
                            viewModel.resultN.value = Resource.error(clientMsg, data = null)
                        }
                    }
                } catch (e1: Exception) {
                }
            }
        }
    }
}
