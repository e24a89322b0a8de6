package orderactions

import com.app.syrolia.history.order.Trade

/** What a screen listing an order's trades (OrderFragment) hears from [TradeAdapter]. */
interface TradeListener {
    fun onTradeSelected(trade: Trade)
}
