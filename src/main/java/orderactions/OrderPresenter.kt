package orderactions

import com.app.syrolia.history.order.Order

/** What the market orders tab (FilterFragment2) hears from [OrderAdapter]: the order tapped. */
interface OrderPresenter {
    fun onOrderSelected(order: Order)
}
