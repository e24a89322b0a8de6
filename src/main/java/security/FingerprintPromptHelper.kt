package security

import android.widget.Toast
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Runs the system fingerprint prompt over [activity]; [onSuccess] runs once the finger is recognised. */
class FingerprintPromptHelper(val activity: FragmentActivity, private val onSuccess: () -> Unit) {
    var promptInfo: BiometricPrompt.PromptInfo? = null

    var biometricPrompt: BiometricPrompt? = BiometricPrompt(
        activity,
        ContextCompat.getMainExecutor(activity),
        object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onSuccess()
            }

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Closing the prompt is not an error to report
                if (errorCode != BiometricPrompt.ERROR_NEGATIVE_BUTTON && errorCode != BiometricPrompt.ERROR_USER_CANCELED) {
                    onError(errString.toString())
                }
            }
        }
    )

    fun onError(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
    }
}
