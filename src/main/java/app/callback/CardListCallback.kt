package app.callback

import androidx.core.view.isVisible
import app.dalrelix.CardListFragment

/** Runs once a card list has been shown: [kind] 3 shows the empty state when only the "add card" row is left. */
class CardListCallback(private val target: Any, private val list: List<*>, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> {
                val fragment = target as CardListFragment
                val empty = list.size <= 1
                fragment.binding.imgEmptyList.isVisible = empty
                fragment.binding.txtEmptyList.isVisible = empty
            }
        }
    }
}
