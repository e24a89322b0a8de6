package q0

import androidx.navigation.fragment.findNavController
import app.di.ErrorUtils
import app.ui.Stoppable
import com.app.syrolia.R
import com.app.syrolia.withdraw.WithdrawFragment

/**
 * R8-merged confirm listener group of ConfirmDialog. Case 15: the crypto withdraw's "enable two-factor
 * authentication first" dialog, whose confirm button starts the 2FA setup.
 */
class ConfirmListener(val target: Any, val kind: Int) : Stoppable {

    override fun stop() {
        when (kind) {
            else -> {
                val fragment = target as WithdrawFragment
                val navController = fragment.findNavController()
                if (navController.graph.findNode(R.id.otpSetupNavigation) != null) {
                    navController.navigate(R.id.otpSetupNavigation)
                } else {
                    ErrorUtils.showMessage(fragment, fragment.getString(R.string.withdraw_enable_2fa))
                }
            }
        }
    }
}
