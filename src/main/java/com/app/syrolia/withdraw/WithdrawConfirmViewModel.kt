package com.app.syrolia.withdraw

import android.app.Application
import androidx.activity.o_2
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
import r1.k_2
import java.util.Timer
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
    var timer: Timer? = null
    var countdownSeconds: g0_2<Int> = g0_2(120)
    init {
        startCountdown()
        // Load the stored preference value synchronously
        k_2.n {
            val stored = prefDataStore.read(
                PrefDataStore.key, ""
            )
            storedValue.l(stored)
        }
    }

    fun confirmWithdraw(code: String, mailCode: String) =
        k_2.l(o_2.c(this), m0_2.c) {
            try {
                val token = prefDataStore.getToken()
                val res = apiService.verifyWithdrawCode(
                    token,
                    code,
                    mailCode,
                    url = "${ApiConfig.BASE_URL}v3/users/wallets/withdraw/confirm"
                )
                if (res.isSuccess) {
                    confirmResult.j(Resource(Status.SUCCESS, res, null))
                } else {
                    if (res.msg == "timeout") {
                        confirmResult.j(Resource(Status.ERROR, null, "اتصال ناموفق"))

                    } else {
                        confirmResult.j(Resource(Status.ERROR, null, res.msg))
                    }

                }

            } catch (ex: Exception) {
                ErrorUtils.report(ex) { _, msg ->
                    val str = ErrorUtils.normalize(msg)

                    // Mail code errors are shown as-is, others are translated through the error table
                    confirmResult.j(
                        if (str == "mailcode_required" || str == "bad_mailcode_input") {
                            if (str == "timeout") {
                                Resource(Status.ERROR, null, "اتصال ناموفق")
                            } else {
                                Resource(Status.ERROR, null, str)
                            }
                        } else {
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

    override fun c() {
        stopCountdown()
    }

    fun startCountdown() {
        if (timer != null) {
            stopCountdown()
        }
        timer = Timer()
        // Decrease the remaining seconds once per second
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                countdownSeconds.j(countdownSeconds.d()!! - 1)
            }
        }, 1000, 1000)
    }

    fun stopCountdown() {
        timer?.cancel()
        timer?.purge()
        timer = null
        countdownSeconds.l(120)

    }

}
