package deposit

import com.app.syrolia.wallet.Coin
import com.app.syrolia.wallet.RecentCoin

// A wallet coin as the recent-coins list keeps it (opened now)
fun Coin.toRecentCoin(): RecentCoin = RecentCoin(symbol, period, name, chart, System.currentTimeMillis(), popular)
