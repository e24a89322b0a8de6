/*
 * Submits a toman deposit request for a given address and reference and publishes the outcome to
 * the view model's bankNameState. On success the response link is posted with SUCCESS status. When
 * the call throws, the error body handed to the ErrorUtils.reportError callback is turned into a
 * user message and posted with ERROR status. A response that returns normally but is not
 * successful posts nothing.
 */
package app.deposit.tasks

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Error
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.DepositTmnViewModel
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.math.BigDecimal

class AddTmnDepositJob(
    private val viewModel: DepositTmnViewModel,
    private val address: String,
    private val reference: String
) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.apiService.createTmnDeposit(
                viewModel.prefDataStore.getAccessToken(),
                "TMN",
                address,
                reference,
                ApiConfig.baseUrl + "v2/users/wallets/deposit/add"
            )

            if (response.isSuccess()) {
                viewModel.bankNameState.postValue(Resource(Status.SUCCESS, response.link, null))
            }
        } catch (e: Exception) {
            ErrorUtils.reportError(e) { code, error ->
                val errorCode = ErrorUtils.getErrorKey(error)

                // An empty body gives empty data. A body that is not valid JSON is kept as raw
                // text, so errorData falls back to the error string itself.
                val errorData = if (error.isEmpty()) {
                    ""
                } else {
                    try {
                        Gson().fromJson(
                            error,
                            Error::class.java
                        ).data
                    } catch (e: JsonSyntaxException) {
                        error
                    }
                }

                // For minimum_payment and maximum_payment, errorData is read as a decimal amount
                // and formatted into a limit message. Every other key is looked up through
                // errorDao.
                val msg = if (errorCode == "minimum_payment") {
                    "حداقل مقدار واریز ${ErrorUtils.formatAmount(BigDecimal(errorData))} تومان است"
                } else if (errorCode == "maximum_payment") {
                    "حداکثر مقدار واریز ${ErrorUtils.formatAmount(BigDecimal(errorData))} تومان است"
                } else {
                    viewModel.errorDao.getErrorMessage(errorCode)
                }

                // A looked-up message equal to timeout is replaced by a fixed connection-failure
                // text.
                viewModel.bankNameState.postValue(
                    if (msg == "timeout") {
                        (Resource(Status.ERROR, null, "اتصال ناموفق"))
                    } else {
                        (Resource(Status.ERROR, null, msg))
                    }
                )
            }
        }
    }
}
