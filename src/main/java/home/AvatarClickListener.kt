package home

import android.view.View
import com.app.syrolia.HomeFragment

/**
 * The home screen's drawer clicks, one R8-merged group: 0 = the avatar opens the drawer, 1 = the guest header's
 * back button closes it.
 */
class AvatarClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val binding = fragment.getBinding()
                binding.drawerLayout.openDrawer(binding.navigationView)
            }
            else -> fragment.closeDrawer()
        }
    }
}

/** The guest header's back button: case 1 of [AvatarClickListener], under the name HomeFragment gives it. */
typealias GuestHeaderBackListener = AvatarClickListener
