/*
 * Calls setAutoWithdrawCancel for vm.coinName with the flag true and posts the outcome to
 * vm.responseLiveData. It follows the same pattern as the other deposit tasks: SUCCESS wraps the
 * response, and ERROR carries the server or extracted message with "timeout" replaced.
 */
package app.deposit.tasks

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.DepositConfirmViewModel

suspend fun cancelDepositCoroutine(vm: DepositConfirmViewModel) {
    try {
        val response =
          vm.api.setAutoWithdrawCancel(
            vm.prefStore.getToken(),
            vm.coinName,
            true,
            ApiConfig.BASE_URL + "v2/users/wallets/deposit/update"
          )
        if (response.isSuccess)
          vm.responseLiveData.value = Resource(Status.SUCCESS, response, null)
        else {
            // This response type exposes its error text as msg, not message.
            if (response.msg == "timeout")
                vm.responseLiveData.value = Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                vm.responseLiveData.value = Resource(Status.ERROR, null, response.msg)
        }
    } catch (e: Exception) {
        ErrorUtils.report(e) { _, error ->
            val errorMessage = ErrorUtils.extractMessage(error)
            if (errorMessage == "timeout")
                vm.responseLiveData.value = Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                vm.responseLiveData.value = Resource(Status.ERROR, null, errorMessage)
        }
    }
}
