/*
 * Shows a full-screen PIN keypad that collects up to four digits into the view model's pin
 * LiveData, and can also offer strong biometric unlock. onCreate first copies launch extras into
 * the fields, then routes every keypad view to onClick, and finally attaches observers to the view
 * model's state and pin. onClick only edits pin, and the pin observer reacts to each change. A
 * successful biometric prompt returns RESULT_OK and finishes. Back press either falls through to
 * the default behaviour or, for TYPE_CHECK, sends the task back and ends the process.
 */
package com.example.pincode

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.ViewModelProvider
import com.app.syrolia.R
import com.app.syrolia.databinding.ActivityLockBinding
import security.FingerprintPromptHelper
import security.LockViewModel
import app.staking.ui.UiStateObserver
import app.syrolia.navigation.ObserverDispatcher
import kotlin.system.exitProcess

class LockActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var lockBinding: ActivityLockBinding
    /**
     * When true, back press behaves normally; when false, only the TYPE_CHECK type reacts, by
     * exiting the process.
     */
    @JvmField var fromBack: Boolean = false
    lateinit var viewModel: LockViewModel
    /**
     * Set only when the TYPE extra is present; onBackPressed reads it whenever fromBack is false.
     */
    lateinit var type: String
    @JvmField var count: Int = 0
    @JvmField var errorCount: Int = 0
    @JvmField var retryLimit: Int = 0
    /**
     * Taken from the PASSWORD extra; stays empty when the extra is absent or null.
     */
    @JvmField var password = ""

    /**
     * Builds a helper whose success callback sets RESULT_OK and finishes, then acts on the current
     * strong-biometric availability.
     */
    private fun startFingerprintAuth() {
        val fingerprintPromptHelper =
            FingerprintPromptHelper(this) {
                Intent(
                    this@LockActivity, callingActivity?.javaClass
                ).let { intent ->
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        fingerprintPromptHelper.promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle("\u0634\u0646\u0627\u0633\u0627\u06cc\u06cc \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a")
            .setDescription("\u0644\u0637\u0641\u0627 \u0628\u0631\u0627\u06cc \u0648\u0631\u0648\u062f \u0627\u0628\u062a\u062f\u0627 \u0627\u0646\u06af\u0634\u062a \u062e\u0648\u062f \u0631\u0627 \u0628\u0631 \u0631\u0648\u06cc \u062d\u0633\u06af\u0631\u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0642\u0631\u0627\u0631 \u062f\u0647\u06cc\u062f")
            .setNegativeButtonText("\u0628\u0633\u062a\u0646")
            .setAllowedAuthenticators(BIOMETRIC_STRONG)
            .build()
        // Availability statuses not listed below fall through, and no prompt or message is shown
        // for them.
        when (BiometricManager.from(fingerprintPromptHelper.activity).canAuthenticate(BIOMETRIC_STRONG)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                // The ?. call skips authentication when the helper holds no biometricPrompt.
                fingerprintPromptHelper.biometricPrompt?.authenticate(fingerprintPromptHelper.promptInfo!!)
            }
            // Without usable hardware, the helper's onError receives a message instead of a prompt
            // being shown.
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE,
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                fingerprintPromptHelper.onError("\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u062d\u0633\u06af\u0631 \u0627\u062b\u0631 \u0627\u0646\u06af\u0634\u062a \u0646\u062f\u0627\u0631\u062f")
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                // Ask the user to enroll a fingerprint (API 30+)
                if (Build.VERSION.SDK_INT >= 30) {
                    val enrollIntent = Intent("android.settings.BIOMETRIC_ENROLL")
                    enrollIntent.putExtra("android.provider.extra.BIOMETRIC_AUTHENTICATORS_ALLOWED", BIOMETRIC_STRONG)
                    // Opens the system enrollment screen for result with request code 220, limited
                    // to strong biometrics.
                    fingerprintPromptHelper.activity.startActivityForResult(enrollIntent, 220)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn1, R.id.btn2, R.id.btn3,
            R.id.btn4, R.id.btn5, R.id.btn6,
            R.id.btn7, R.id.btn8, R.id.btn9,
            R.id.btn0 -> {
                // Each digit button carries its digit as a String tag; the cast throws if the tag
                // is missing or has another type.
                val digit = v!!.tag as String
                val current = viewModel.pin.value
                // Append the digit while the PIN has fewer than four characters
                if (current.isNullOrEmpty() || current.length < 4) {
                    viewModel.pin.value = (viewModel.pin.value ?: "") + digit
                }
            }
            R.id.btnClear -> {
                val current = viewModel.pin.value
                if (!current.isNullOrEmpty()) {
                    // Drops the last character, so "123" becomes "12"; a null or empty pin is left
                    // unchanged.
                    viewModel.pin.value = current.removeRange(current.length - 1, current.length).toString()
                }
            }
            R.id.imgFingerprint2 -> {
                startFingerprintAuth()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window feature must be requested before the content view is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        lockBinding = ActivityLockBinding.inflate(layoutInflater, null, false)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )
        setContentView(lockBinding.root)
        supportActionBar?.hide()

        // The provider returns the same LockViewModel after a configuration change, so the entered
        // pin survives rotation.
        viewModel = ViewModelProvider(this)[LockViewModel::class.java]

        intent?.let {
            // Without the FINGERPRINT extra, no prompt starts and the icon keeps its layout
            // visibility.
            if (it.hasExtra("FINGERPRINT")) {
                val enableFingerprint =
                    intent.getBooleanExtra("FINGERPRINT", false)
                if (enableFingerprint) {
                    startFingerprintAuth()
                    lockBinding.imgFingerprint2.visibility =
                        View.VISIBLE
                } else
                    lockBinding.imgFingerprint2.visibility =
                        View.INVISIBLE
            }
            if (it.hasExtra("BACK"))
                fromBack = intent.getBooleanExtra("BACK", false)
            if (it.hasExtra("PASSWORD"))
                password =
                    intent.getStringExtra("PASSWORD") ?: ""
            if (it.hasExtra("TYPE"))
                type = intent.getStringExtra("TYPE") ?: ""
            if (it.hasExtra("COUNT"))
                // The current field value is the default, so count stays 0 when the extra cannot
                // be read as an Int.
                count = intent.getIntExtra("COUNT", count)
            if (it.hasExtra("ERROR_COUNT"))
                errorCount = intent.getIntExtra("ERROR_COUNT", errorCount)
        }

        // All twelve views share one listener; onClick tells them apart by view id.
        lockBinding.apply {
            btn1.setOnClickListener(this@LockActivity)
            btn2.setOnClickListener(this@LockActivity)
            btn3.setOnClickListener(this@LockActivity)
            btn4.setOnClickListener(this@LockActivity)
            btn5.setOnClickListener(this@LockActivity)
            btn6.setOnClickListener(this@LockActivity)
            btn7.setOnClickListener(this@LockActivity)
            btn8.setOnClickListener(this@LockActivity)
            btn9.setOnClickListener(this@LockActivity)
            btn0.setOnClickListener(this@LockActivity)
            btnClear.setOnClickListener(this@LockActivity)
            imgFingerprint2.setOnClickListener(this@LockActivity)
        }

        // Both observers follow this activity's lifecycle and receive updates only while it is
        // started.
        viewModel.state.observe(this, UiStateObserver(this, 8))
        viewModel.pin.observe(this, ObserverDispatcher(this, 18))


    }

    /**
     * Precondition: with fromBack false, type must have been set from the TYPE extra, because
     * reading an unset lateinit throws. With fromBack false and any other type, back press does
     * nothing.
     */
    override fun onBackPressed() {
        if (!fromBack) {
            if (type == "TYPE_CHECK") {
                moveTaskToBack(true);
                exitProcess(0)
            }
        }
        if (fromBack)
            super.onBackPressed()
    }

    companion object {
        /**
         * classInit is defined from this value, so both constants are 0.
         */
        const val DEFAULT_VALUE = 0
        // The class-init marker under the name the merged group app.ui.DeferredAction reads
        const val classInit = DEFAULT_VALUE
    }
}
