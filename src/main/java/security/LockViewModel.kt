package security

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The PIN keypad's state: the digits typed so far and the count of full PINs entered. */
class LockViewModel : ViewModel() {
    @JvmField val pin = MutableLiveData("")
    // unset until a full PIN is entered: its observer (UiStateObserver case 8) compares the entered PINs
    @JvmField val state = MutableLiveData<Int>()
    @JvmField val password = ArrayList<String>()
    @JvmField val stepState = MutableLiveData(0)

    // The name UiStateObserver gives this member
    @JvmField val lastDigit = pin
}
