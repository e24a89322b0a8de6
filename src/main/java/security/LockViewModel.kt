package security

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The PIN keypad's state: the digits typed so far and the count of full PINs entered. */
class LockViewModel : ViewModel() {
    @JvmField val pin = MutableLiveData("")
    // unset until a full PIN is entered: its observer (UiStateObserver case 8) compares the entered PINs
    @JvmField val state = MutableLiveData<Int>()
    @JvmField val password = ArrayList<String>()
    // the same count under the name UiStateObserver gives it: 1 shows the repeat title, 0 starts again after a mismatch
    @JvmField val stepState = state

    // The name UiStateObserver gives this member
    @JvmField val lastDigit = pin
}
