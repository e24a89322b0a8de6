// R8-merged lambda group (Runnable) of GlobalFragment and ZoneFragment, list commit callbacks parked by R8 in androidx.appcompat.widget.
package androidx.appcompat.widget

import androidx.recyclerview.widget.RecyclerView
import app.global.ui.GlobalFragment
import app.prizes.PrizesFragment
import com.app.syrolia.live.zone.ZoneFragment

class w0(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            5 -> { // PrizesFragment: the first page of prizes starts at its top
                (target as PrizesFragment).scrollToTop()
            }
            10 -> { // GlobalFragment: after a new sort or search the list starts at its top
                val fSelf = target as GlobalFragment
                if (fSelf.atTop) (fSelf.binding?.rvGlobal as RecyclerView?)?.scrollToPosition(0)
            }
            11 -> { // ZoneFragment: the re-sorted coins start at the top (its binding holds rvZone in the field divider)
                val fSelf = target as ZoneFragment
                (fSelf.binding?.divider as RecyclerView?)?.scrollToPosition(0)
            }
        }
    }
}
