/*
 * Requests a deposit address for vm.coinSymbol on vm.selectedNetwork with the given amount and
 * posts the outcome to vm.depositResult. Unlike activation, success wraps the whole response, not
 * a data field. Exception labels are shown as extracted, with only "timeout" rewritten.
 */
package app.deposit.tasks

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.SharedViewModel

/**
 * amount is forwarded to the API as a string unchanged. Nothing here parses or validates it, so an
 * empty or malformed value reaches the server as is.
 */
suspend fun addDepositCoroutine(
    vm: SharedViewModel,
    amount: String,
) {
    try {
        val response =
          vm.apiService.requestDepositAddress(
            vm.prefDataStore.getToken(),
            vm.coinSymbol,
            amount,
            vm.selectedNetwork.abbreviation,
            ApiConfig.BASE_URL + "v2/users/wallets/deposit/add"
          )
        if (response.isSuccess)
          vm.depositResult.value = Resource(Status.SUCCESS, response, null)
        else {
          if (response.message == "timeout")
            vm.depositResult.value = Resource(Status.ERROR, null, "اتصال ناموفق")
          else
            vm.depositResult.value = Resource(Status.ERROR, null, response.message)
        }
    } catch (e: Exception) {
        // Only the "timeout" label is replaced here. Every other extracted label is shown as is.
        ErrorUtils.report(e) { _, error ->
            val errorMessage = ErrorUtils.extractMessage(error)
            if (errorMessage == "timeout")
                vm.depositResult.value = Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                vm.depositResult.value = Resource(Status.ERROR, null, errorMessage)
        }
    }
}
