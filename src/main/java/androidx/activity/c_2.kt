// R8-merged lambda group (Runnable) of HomeFragment, TradeFragment and WalletFragment, parked by R8 in androidx.activity.
package androidx.activity

import com.app.syrolia.HomeFragment
import com.app.syrolia.trade.TradeFragment
import com.app.syrolia.wallet.WalletFragment

class c_2(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            6 -> { // HomeFragment: the tutorial has finished (it is not shown again), the home page goes back to its top
                val fSelf = target as HomeFragment
                fSelf.homeViewModel.repository.put("tutorialShown", "Y")
                fSelf.binding?.contentHome?.mainScrollView?.smoothScrollTo(0, 0)
            }
            11 -> { // TradeFragment: the market drawer, once laid out, takes most of the screen width
                val fSelf = target as TradeFragment
                val drawer = fSelf.binding.navigationView
                val params = drawer.layoutParams
                params.width = (fSelf.resources.displayMetrics.widthPixels * 0.85f).toInt()
                drawer.layoutParams = params
            }
            12 -> { // WalletFragment: the finance list, once committed, starts at its first row
                val fSelf = target as WalletFragment
                fSelf.binding?.rvFinance?.scrollToPosition(0)
            }
        }
    }
}
