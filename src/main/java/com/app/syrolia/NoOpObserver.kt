package com.app.syrolia

import me.toptas.fancyshowcase.listener.DismissListener as CloseListener

/**
 * A showcase dismiss listener that ignores both dismiss and skip events.
 */
class NoOpObserver : CloseListener {
    override fun onDismiss(id: String?) {
        // No-op
    }

    override fun onSkipped(id: String?) {
        // No-op
    }
}
