/*
 * Backs the withdrawal confirmation screen: results arrive as Resource values in MutableLiveData
 * fields that the UI observes, and every request runs in viewModelScope on the IO dispatcher.
 * Construction starts a countdown that lowers countdownSeconds once per second from 120, then
 * blocks to read the stored username into storedValue. confirmWithdraw builds its own success and
 * error results, while the other request methods hand their arguments to top-level functions or to
 * action objects that receive this ViewModel. stopCountdown, which also runs from onCleared,
 * cancels the timer and resets the count to 120.
 */
package com.app.syrolia.withdraw

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData as g0_2
import androidx.lifecycle.SavedStateHandle as p0_2
import androidx.lifecycle.ViewModel as w0
import api.ApiService
import api.Resource
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import app.syrolia.dao.ErrorDao
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import kotlinx.coroutines.Dispatchers as m0_2
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Timer
import app.withdraw.sendMailCode
import app.withdraw.OtpActivateAction
import app.withdraw.UpdateTmnOtpCoroutine
import app.withdraw.WithdrawCoroutine
import app.withdraw.getOTPActiveCode
import app.withdraw.addTmnWithdraw as requestTmnWithdraw
import java.util.TimerTask

class WithdrawConfirmViewModel(
    val apiService: ApiService,
    val errorDao: ErrorDao,
    val prefDataStore: PrefDataStore,
    val application: Application?,
    savedStateHandle: p0_2
) : w0() {
    val resendResult = g0_2<Resource<Response>>()
    val confirmResult = g0_2<Resource<Response>>()
    val storedValue = g0_2<String>()
    val cancelResult = g0_2<Resource<Response>>()
    val verifyResult = g0_2<Resource<Response>>()
    val actionResult = g0_2<Resource<Response>>()
    val requestResult = g0_2<Resource<Response>>()
    /**
     * Null whenever no countdown is running; startCountdown always replaces it with a fresh Timer.
     */
    var timer: Timer? = null
    /**
     * Starts at 120 and is lowered by one on each timer tick, so after 5 ticks it holds 115.
     */
    var countdownSeconds: g0_2<Int> = g0_2(120)
    init {
        // Runs before the preference read below, so the countdown has already started by the time
        // the constructor finishes.
        startCountdown()
        // Load the stored preference value synchronously
        runBlocking {
            // Falls back to "" when no username has been stored.
            val stored = prefDataStore.read(
                PrefDataStore.usernameKey, ""
            )
            storedValue.postValue(stored)
        }
    }

    /**
     * Reads the token, then sends the code, the optional mail code and the full confirm URL. A
     * successful response is posted with SUCCESS. A failed response is posted with its msg, except
     * that "timeout" is swapped for a fixed message. Returns the launched Job.
     */
    fun confirmWithdraw(code: String, mailCode: String?) =
        viewModelScope.launch(m0_2.IO) {
            try {
                val token = prefDataStore.getToken()
                val res = apiService.verifyWithdrawCode(
                    token,
                    code,
                    mailCode,
                    "${ApiConfig.BASE_URL}v3/users/wallets/withdraw/confirm"
                )
                if (res.isSuccess) {
                    confirmResult.postValue(Resource(Status.SUCCESS, res, null))
                } else {
                    if (res.msg == "timeout") {
                        confirmResult.postValue(Resource(Status.ERROR, null, "اتصال ناموفق"))

                    } else {
                        confirmResult.postValue(Resource(Status.ERROR, null, res.msg))
                    }

                }

            } catch (ex: Exception) {
                // Thrown exceptions go to ErrorUtils.report, whose callback normalizes the message
                // before choosing the error text that is posted.
                ErrorUtils.report(ex) { _, msg ->
                    val str = ErrorUtils.normalize(msg)

                    // Mail code errors are shown as-is, others are translated through the error table
                    confirmResult.postValue(
                        if (str == "mailcode_required" || str == "bad_mailcode_input") {
                            if (str == "timeout") {
                                Resource(Status.ERROR, null, "اتصال ناموفق")
                            } else {
                                Resource(Status.ERROR, null, str)
                            }
                        } else {
                            // Any other normalized message is looked up through
                            // errorDao.findFaByMsg, and that lookup result is posted; a result of
                            // "timeout" is swapped for the fixed message.
                            val tt = errorDao.findFaByMsg(str)

                            if (tt == "timeout") {
                                Resource(Status.ERROR, null, "اتصال ناموفق")
                            } else {
                                Resource(Status.ERROR, null, tt)
                            }
                        }
                    )

                }
            }
        }

    /**
     * Cancels the timer so it stops posting ticks once the ViewModel is gone.
     */
    override fun onCleared() {
        stopCountdown()
    }

    /**
     * Stops any running timer first, so only one task lowers the count at a time. The first tick
     * comes 1000 ms after scheduling, and the rest follow every 1000 ms.
     */
    fun startCountdown() {
        if (timer != null) {
            stopCountdown()
        }
        timer = Timer()
        // Decrease the remaining seconds once per second
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the Timer's background thread, which is why it uses postValue. The !!
                // relies on countdownSeconds having been given 120 when it was created.
                countdownSeconds.postValue(countdownSeconds.value!! - 1)
            }
        }, 1000, 1000)
    }

    fun stopCountdown() {
        timer?.cancel()
        timer?.purge()
        timer = null
        // Uses setValue, so this must run on the main thread, as LiveData requires.
        countdownSeconds.value = 120

    }

    /** Places the withdrawal; the server answers by mailing the confirmation code. */
    fun requestMailCode(coin: String, amount: String, network: String, address: String, tag: String) =
        viewModelScope.launch(m0_2.IO) {
            sendMailCode(coin, amount, network, address, tag)
        }

    // Withdraw area (join wave 2): the submit-code sheet's requests
    val withdrawResult = g0_2<Resource<Response>>()
    val otpResult = g0_2<Resource<Response>>()

    /** Sends the authenticator code of the new secret key; the server answers with the activation code. */
    fun getOtpActiveCode(secretKey: String, code: String) =
        viewModelScope.launch(m0_2.IO) { getOTPActiveCode(secretKey, code) }

    /**
     * Hands this ViewModel and the code to OtpActivateAction, then runs execute on the IO
     * dispatcher.
     */
    fun otpActivate(code: String) =
        viewModelScope.launch(m0_2.IO) { OtpActivateAction(this@WithdrawConfirmViewModel, code).execute() }

    /** Turns the second step of toman withdrawals on or off ([state] "true"/"false"). */
    fun updateTmnOtp(code: String, state: String) =
        viewModelScope.launch(m0_2.IO) { UpdateTmnOtpCoroutine(this@WithdrawConfirmViewModel, code, state)() }

    /**
     * Calls the import alias requestTmnWithdraw because, inside the class, a plain
     * addTmnWithdraw(amount, bankId, otp) call would resolve to this same member.
     */
    fun addTmnWithdraw(amount: String, bankId: String?, otp: String) =
        viewModelScope.launch(m0_2.IO) { requestTmnWithdraw(amount, bankId, otp) }

    fun withdraw(coin: String?, amount: String?, network: String, address: String?, tag: String?, otp: String) =
        viewModelScope.launch(m0_2.IO) {
            // coin, amount and address are forced non-null, so a null in any of them throws inside
            // the coroutine; a null tag becomes "". Note that address is passed before network
            // here.
            WithdrawCoroutine(this@WithdrawConfirmViewModel, coin!!, amount!!, address!!, network, tag ?: "", otp)()
        }
}
