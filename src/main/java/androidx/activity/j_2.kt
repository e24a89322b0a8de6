// R8-merged lambda group (Runnable) of TicketFragment, a list commit callback parked by R8 in androidx.activity.
package androidx.activity

import androidx.recyclerview.widget.RecyclerView
import com.app.syrolia.ticket.TicketFragment

class j_2(
    val target: Any,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            6 -> { // TicketFragment: the conversation shows its latest message
                val fSelf = target as TicketFragment
                val count = fSelf.messageAdapter.itemCount
                if (count > 0) (fSelf.binding?.rvMessage as RecyclerView?)?.scrollToPosition(count - 1)
            }
        }
    }
}
