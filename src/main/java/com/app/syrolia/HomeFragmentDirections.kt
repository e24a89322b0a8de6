package com.app.syrolia

import android.os.Bundle
import androidx.navigation.NavDirections

/** Safe-Args directions of HomeFragment: to the KYC steps (authStart) at [step], with the review [status] (the start screen's destination and message). */
object HomeFragmentDirections {

    private data class ActionHomeFragmentToStepFragment(val step: String, val status: String?) : NavDirections {
        override val actionId: Int = R.id.action_home_to_authStart

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("destination", step)
                putString("message", status)
            }
    }

    fun actionHomeFragmentToStepFragment(step: String, status: String?): NavDirections =
        ActionHomeFragmentToStepFragment(step, status)
}
