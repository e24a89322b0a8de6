/*
 * Asks the backend to run activatePip for the "TMN" wallet and posts the result to vm.pipResult as
 * a Resource. Success carries response.data. A failed response or a thrown exception becomes ERROR
 * with a message. Exceptions go through ErrorUtils, which extracts an error label and maps it to
 * user-facing text.
 */
package app.deposit.tasks

import api.Resource
import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.api.Status
import com.app.syrolia.deposite.NoNetworkViewModel

suspend fun activatePipCoroutine(vm: NoNetworkViewModel) {
    try {
        val response =
          vm.apiService.activatePip(
            vm.prefDataStore.getToken(),
            "TMN",
            ApiConfig.BASE_URL + "v2/users/wallets/deposit/activatePip"
          )
        if (response.isSuccess())
            vm.pipResult.value = Resource(Status.SUCCESS, response.data, null)
        else {
            // A raw "timeout" message is swapped for a fixed Persian message instead of being
            // shown as is.
            if (response.message == "timeout")
                vm.pipResult.value = Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                vm.pipResult.value = Resource(Status.ERROR, null, response.message)
        }
    } catch (e: Exception) {
        // The four known labels map to fixed Persian messages, and any other label goes through
        // vm.translator. The result is still checked for "timeout" below, so a translator that
        // returns the label unchanged still yields the fixed timeout text.
        ErrorUtils.report(e) { _, error ->
            val errorMessage =
                when (val errorLabel = ErrorUtils.extractMessage(error)) {
                    "need_to_add_iban" -> "حداقل یک شماره شبا معرفی کنید"
                    "need_to_kyc" -> "برای فعال سازی نیاز است ابتدا احراز هویت کنید"
                    "something_went_wrong" -> "خطایی رخ داده است، دوباره تلاش کنید"
                    "already_activated" -> "قبلا فعال شده است"
                    else -> vm.translator.translate(errorLabel)
                }
            if (errorMessage == "timeout")
                vm.pipResult.value = Resource(Status.ERROR, null, "اتصال ناموفق")
            else
                vm.pipResult.value = Resource(Status.ERROR, null, errorMessage)
        }
    }
}
