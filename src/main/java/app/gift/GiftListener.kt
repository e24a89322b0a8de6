package app.gift

import com.app.syrolia.history.gift.Gift

/** What the gift cards tab of the history hears from [GiftAdapter]: the gift card tapped. */
interface GiftListener {
    fun onGiftSelected(gift: Gift)
}
