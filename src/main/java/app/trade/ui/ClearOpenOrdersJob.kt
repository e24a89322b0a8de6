/*
 * Emits an empty list into the given LiveData scope, clearing the open orders shown.
 */
package app.trade.ui

import androidx.lifecycle.LiveDataScope
import com.app.syrolia.trade.OpenOrder

class ClearOpenOrdersJob(private val liveData: LiveDataScope<List<OpenOrder>>) {
    suspend fun invokeSuspend() {
        liveData.emit(emptyList())
    }
}
