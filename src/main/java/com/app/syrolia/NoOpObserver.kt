package com.app.syrolia

import listener.CloseListener

class NoOpObserver : CloseListener {
    override fun onClose() {
        // No-op
    }

    override fun onCancel() {
        // No-op
    }
}
