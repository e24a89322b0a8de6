// Stand-in for FancyShowCaseQueue (me.toptas.fancyshowcase), the tutorial overlay library, which no registry serves.
// Written from the app's calls: the queue of showcase steps and the one on screen; start() shows the first step,
// each step that is hidden shows the next, and the finish listener is told when the last one is gone.
package me.toptas.fancyshowcase

import me.toptas.fancyshowcase.listener.OnCompleteListener
import java.util.LinkedList
import java.util.Queue

class FancyShowCaseQueue {
    @JvmField var current: FancyShowCaseView? = null
    @JvmField val items: Queue<FancyShowCaseView> = LinkedList()
    private var finishListener: OnCompleteListener? = null

    fun add(fancyView: FancyShowCaseView): FancyShowCaseQueue {
        items.add(fancyView)
        return this
    }

    /** Shows the steps in the order they were added. */
    fun start() {
        showNext()
    }

    fun setFinishListener(listener: OnCompleteListener?) {
        finishListener = listener
    }

    private fun showNext() {
        val next = items.poll()
        current = next
        if (next == null) {
            finishListener?.finish()
            return
        }
        next.queueListener = Runnable { showNext() }
        next.show()
    }
}
