package confirm

import app.di.ErrorUtils
import app.ui.Stoppable
import com.app.syrolia.HomeFragment

/**
 * The home screen's confirmed choices, one R8-merged group of confirm-sheet callbacks:
 * 0 = the support menu is removed (the choice is saved, the menu closes and goes: StateObserver),
 * 1 = logout (the session ends on the server, then the app starts again as a guest).
 */
class LogoutConfirmListener(private val fragment: HomeFragment, private val kind: Int) : Stoppable {
    override fun stop() {
        when (kind) {
            0 -> {
                fragment.homeViewModel.removeSupport()
                fragment.resetFabState()
            }
            else -> {
                val activity = ErrorUtils.getMainActivity(fragment)
                fragment.homeViewModel.logout().invokeOnCompletion {
                    activity.runOnUiThread { activity.restartActivity() }
                }
            }
        }
    }
}
