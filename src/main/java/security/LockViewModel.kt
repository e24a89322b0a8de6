package security

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The PIN keypad's state: the digits typed so far and the count of full PINs entered. */
class LockViewModel : ViewModel() {
    val pin = MutableLiveData("")
    val state = MutableLiveData(0)
    val password = ArrayList<String>()
    val stepState = MutableLiveData(0)
}
