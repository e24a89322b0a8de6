/*
 * Holds the club screen's state in LiveData and fills it from the club endpoints of ApiService,
 * each call sending the token read from PrefDataStore and a full URL built on ApiConfig.baseUrl.
 * As soon as it is built it loads the club list and starts a counter that rises every three
 * seconds. Gain and input requests post a SUCCESS Resource with the reply, or, when the call
 * throws, read the server's JSON error and post an ERROR Resource whose message is the server's
 * key, a fixed display text or a generic fallback. Wheel spins and spends run on the IO dispatcher
 * and are passed to top-level functions in app.club together with this view model. Several members
 * are second names for the same LiveData or wheels, so observers using either name see the same
 * values.
 */
package com.app.syrolia.club

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.syrolia.api.Error
import com.app.syrolia.api.Response
import com.app.syrolia.api.Status
import com.app.syrolia.auth.ProfileResponse
import com.app.syrolia.db.AppDatabase
import com.google.gson.Gson
import app.di.ApiConfig
import app.di.ErrorUtils
import app.di.PrefDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import api.ApiService
import api.Resource
import java.util.Timer
import java.util.TimerTask

/**
 * Only apiService and prefDataStore are kept as properties; appDatabase and container are taken
 * but not stored.
 */
class ClubViewModel(val apiService: ApiService, val prefDataStore: PrefDataStore, appDatabase: AppDatabase, container: Any?) : ViewModel() {
    @JvmField
    val clubs = MutableLiveData<Resource<ClubResponse>>()
    @JvmField
    val inputResult = MutableLiveData<Resource<Response>>()
    @JvmField
    val gainResult = MutableLiveData<Resource<Response>>()
    /**
     * Reading luckyWheels, luckyWheel or state before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var luckyWheels:LuckyWheels
    @JvmField
    val wheelChance = MutableLiveData<Resource<WheelChanceResponse>>()
    /**
     * Starts at 0 and only the timer task in startCountdown raises it, one step per tick.
     */
    private val countdown = MutableLiveData<Int?>(0)
    @JvmField
    val timerTicks = MutableLiveData<Int?>(0)
    @JvmField
    val countdownStart = MutableLiveData<Int?>(0)
    /**
     * Created on the first startCountdown call and reused afterwards, so every scheduled task runs
     * on this one timer's thread.
     */
    var timer:Timer? = null
    private var retryCount = 0
    var timerStarted = false
    @JvmField
    var refreshTimer: Timer? = null
    val profile = MutableLiveData<Resource<ProfileResponse>?>()
    @JvmField
    val pagePosition = MutableLiveData<Int>(0)
    @JvmField
    var slideTimer: Timer? = null
    @JvmField
    var wheelIndex = 0
    /**
     * resetWheelChance sets this back to false together with clearing wheelChance.
     */
    @JvmField
    var canStop = false
    /**
     * Both start before any observer attaches; LiveData keeps the latest value, so an observer
     * that attaches later still gets the loaded list.
     */
    init {
        getClubs()
        startCountdown()

    }
    /**
     * Runs on Main so clubs.value can be set directly; ErrorUtils.handler receives anything that
     * escapes the coroutine.
     */
    fun getClubs() = viewModelScope.launch ( Dispatchers.Main + ErrorUtils.handler){
        try {
            val token = prefDataStore.getToken()
            val resp = apiService.getClubInfo(token, "67", ApiConfig.baseUrl+"v2/users/club/list")
            // Only a reply that reports success reaches clubs; a failed reply or a thrown
            // exception leaves the previous value in place, so observers see no change.
            if(resp.isSuccess()) {
                clubs.value = Resource(Status.SUCCESS, resp, null)
            }
        }catch (e:Exception){
            // failures while loading the club list are ignored
        }
    }
    fun sendClubGain(tag:String) = viewModelScope.launch( Dispatchers.Main + ErrorUtils.handler){
        try {
            val token = prefDataStore.getToken()
            val resp = apiService.dismissNotification(token,tag,  ApiConfig.baseUrl+"v2/users/club/gain")
            // Any reply that returns without throwing is posted as SUCCESS, whatever its own
            // status; the server's refusals arrive as exceptions and are handled below.
            gainResult.value = Resource(Status.SUCCESS, resp, null)


        }catch (e:Exception){
            // errMsg is read as the JSON of an Error, and its msg picks the branch; if errMsg is
            // null or not valid JSON, reading it throws and the generic key is posted instead.
            ErrorUtils.handle(e) { err,errMsg ->
                try {
                    val errorResponse = Gson().fromJson(errMsg, Error::class.java)
                    // Most known keys are passed through as the message with no body, so the
                    // screen matches on the key itself.
                    when(errorResponse.msg){
                        "used_today"-> {
                            gainResult.value = Resource(Status.ERROR, null,"used_today")
                        }
                        "user_cant_join"-> {
                            gainResult.value = Resource(Status.ERROR, null,"user_cant_join")
                        }
                        "invalid_token"-> {
                            inputResult.value = Resource(Status.ERROR, null,"invalid_token")
                        }
                        "you_cant_get"-> {
                            gainResult.value = Resource(Status.ERROR, null,"you_cant_get")
                        }
                        "minimum_volume_required"-> {
                            // The two minimum-requirement cases keep errorResponse.data in the
                            // body, so the observer gets the server's data along with the key.
                            val err = com.app.syrolia.api.Response("error", errorResponse.msg,errorResponse.data, "")
                            gainResult.value = Resource(Status.ERROR, err,"minimum_volume_required")
                        }
                        "need_to_kyc"-> {
                            gainResult.value = Resource(Status.ERROR, null,"need_to_kyc")
                        }
                        "gift_expired" -> {
                            gainResult.value = Resource(Status.ERROR, null,"gift_expired")
                        }
                        "user_already_joined" -> {
                            gainResult.value = Resource(Status.ERROR, null,"user_already_joined")
                        }
                        "something_went_wrong" -> {
                            gainResult.value = Resource(Status.ERROR, null,"something_went_wrong")
                        }
                        "minimum_point_required" -> {
                            val err = com.app.syrolia.api.Response("error", errorResponse.msg,errorResponse.data, "")
                            gainResult.value = Resource(Status.ERROR, err,"minimum_point_required")
                        }
                        "iran_access_denied" -> {
                            gainResult.value = Resource(Status.ERROR, null,"iran_access_denied")
                        }

                        else -> {
                            // Unknown keys keep the whole error as the body; msg "timeout" gets a
                            // fixed display text as its message, while any other msg such as "foo"
                            // is passed on as "foo".
                            val err = com.app.syrolia.api.Response("error", errorResponse.msg,errorResponse.data, "")
                            val msg = errorResponse.msg
                            // a timeout is shown as a connection failure
                            gainResult.value = if (msg == "timeout") Resource(Status.ERROR, err, "\u0627\u062a\u0635\u0627\u0644 \u0646\u0627\u0645\u0648\u0641\u0642") else Resource(Status.ERROR, err, msg)

                        }
                    }
                }catch (e:Exception){
                    gainResult.value = Resource(Status.ERROR, null, "something_went_wrong")

                }
            }
        }
    }
    /**
     * Sends one field as key and value to the club input endpoint; the answer goes to inputResult.
     */
    fun sendClubInput(key:String, value:String) = viewModelScope.launch( Dispatchers.Main + ErrorUtils.handler){
        try {
            val token = prefDataStore.getToken()
            val resp = apiService.updateProfileField(token,key, value,  ApiConfig.baseUrl+"v2/users/club/input")
            inputResult.value = Resource(Status.SUCCESS, resp, null)
        }catch (e:Exception){
            ErrorUtils.handle(e) { err,errMsg ->
                try {
                    val errorResponse = Gson().fromJson(errMsg, Error::class.java)
                    // Unlike sendClubGain, several keys here are replaced by fixed display texts
                    // rather than passed through.
                    when(errorResponse.msg){
                        "need_to_kyc"-> {
                            inputResult.value = Resource(Status.ERROR, null,"need_to_kyc")
                        }
                        "invalid_token"-> {
                            inputResult.value = Resource(Status.ERROR, null,"invalid_token")
                        }
                        "not_enough_point"-> {
                            inputResult.value = Resource(Status.ERROR, null,"not_enough_point")
                        }
                        "invalid_id"-> {
                            inputResult.value = Resource(Status.ERROR, null,"\u0634\u0646\u0627\u0633\u0647 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a")
                        }
                        "cant_update"-> {
                            inputResult.value = Resource(Status.ERROR, null,"\u0627\u0645\u06a9\u0627\u0646 \u0628\u0631\u0648\u0632\u0631\u0633\u0627\u0646\u06cc \u0646\u06cc\u0633\u062a")
                        }
                        "duplicated"-> {
                            inputResult.value = Resource(Status.ERROR, null,"\u062a\u06a9\u0631\u0627\u0631\u06cc \u0627\u0633\u062a")
                        }
                        "registered"-> {
                            inputResult.value = Resource(Status.ERROR, null,"\u062b\u0628\u062a \u0634\u062f")
                        }
                        "updated"-> {
                            inputResult.value = Resource(Status.ERROR, null,"\u0648\u06cc\u0631\u0627\u06cc\u0634 \u0634\u062f")
                        }
                        else -> {
                            val err = com.app.syrolia.api.Response("error", errorResponse.msg,errorResponse.data, "")
                            // The message is empty here, so an observer has to read the body to
                            // learn what the server said.
                            inputResult.value = Resource(Status.ERROR, err, "")

                        }
                    }
                } catch (e:Exception) {
                    inputResult.value = Resource(Status.ERROR, null, "something_went_wrong")
                }
            }
        }
    }
    /**
     * Each call adds one more task to the same timer; with one task the first tick comes after
     * 3000 ms and then every 3000 ms, so after 9 s countdown reads 3, and a second call doubles
     * the rate.
     */
    fun startCountdown() {
        if (timer == null) {
            timer = Timer()
        }
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // postValue is used because the task runs on the timer's thread, not Main; if
                // countdown held null, plus gives null and it stays null.
                countdown.postValue(countdown.value?.plus(1))
            }
        }, 3000L, 3000L)
    }

    /** Forgets the last spin's answer once the wheel has stopped on it. */
    fun resetWheelChance() {
        canStop = false
        // Uses setValue, so this has to be called from the main thread.
        wheelChance.value = null
    }

    // The names the merged observer group app.ui.ObserverDispatcher2 gives these members
    fun refresh() = getClubs()
    /**
     * Delegates to a property reference, so giftResult is the very same LiveData instance as
     * gainResult.
     */
    val giftResult by this::gainResult

    // The name ClubStateObserver gives this member
    var luckyWheel: LuckyWheels
        get() = luckyWheels
        set(value) { luckyWheels = value }

    // Club screen (join4-kb): the wheel's spin and the spend of a club item, as the screen's listeners call them
    /** Asks for the spin of the wheel [wheelId]: its angles, or the error, come to [wheelChance]. */
    fun requestWheelChance(wheelId: String) = viewModelScope.launch(Dispatchers.IO + ErrorUtils.handler) {
        app.club.wheelChanceCoroutine(this@ClubViewModel, wheelId)
    }

    /** Spends the club's points on the item [id]: the answer comes to [gainResult]. */
    fun sendClubSpend(id: String) = viewModelScope.launch(Dispatchers.IO + ErrorUtils.handler) {
        app.club.sendClubSpendCoroutine(this@ClubViewModel, id)
    }

    // The name the wheel's image listeners (WheelFrameListener, WheelImageListener) give the lucky wheels
    val state: LuckyWheels
        get() = luckyWheels
}
