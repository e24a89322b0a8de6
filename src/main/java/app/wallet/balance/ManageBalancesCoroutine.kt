/*
 * Builds the wallet's holdings list, its total value and an allocation chart for a
 * BalanceViewModel from maps of symbol to amount. It reads prices from the cache entry "price",
 * first fetching and storing fresh prices when that entry is absent or older than 60000 ms. Each
 * holding becomes a BalanceItem with a TMN entry placed first, and the values are summed into a
 * running total. The formatted total goes to errorMessage, the item matching name goes to
 * balanceItem, and percentage shares are posted to financeResult as Finance entries; any exception
 * instead posts an error Resource.
 */
package app.wallet.balance

import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.cache.Cache
import com.app.syrolia.util.G
import com.app.syrolia.wallet.BalanceItem
import com.app.syrolia.wallet.BalanceViewModel
import com.app.syrolia.wallet.Finance
import app.di.ApiConfig
import app.di.ErrorUtils
import java.util.TreeMap

/**
 * Returns without posting anything when balances is null or empty; balanceBefore is looked up by
 * upper-case symbol, defaulting to "0.0", or "0" for TMN.
 */
internal suspend fun BalanceViewModel.manageBalances(
    balances: Map<String, String>?,
    balanceBefore: Map<String, String>?,
    name: String
) {
    if (balances.isNullOrEmpty()) return
    // Shadowed as a var so the reordered TreeMap can replace it.
    var balances: Map<String, String> = balances
    try {
        val items = ArrayList<BalanceItem>()
        val cache = cacheDao.getCache("price")
        // refresh the cached prices when they are missing or stale
        val needsFetch = cache == null || ErrorUtils.isExpired(cache.lastUpdate, 60000L)
        if (needsFetch) {
            val priceResponse = apiService.getPrice(ApiConfig.BASE_URL + "v2/core/coins/price")
            val serialized = ErrorUtils.serialize(priceResponse.prices)
            cacheDao.insertCache(Cache("price", serialized))
        }
        val priceJson = cacheDao.getCacheValue("price")
        if (priceJson == null) return
        val prices = ErrorUtils.parsePrices(priceJson)
        val dollarPrice = prices["D"].toString().toDouble()
        val tmnPrice = prices["tmn"] ?: "0.0"
        var balance = 0.0
        if (balances.keys.contains("TMN")) {
            if (balances.keys.first() != "TMN") {
                // move TMN to the front, keeping every other coin
                val sorted = TreeMap<String, String>(compareByDescending<String> { it == "TMN" }.thenBy { it })
                sorted.putAll(balances)
                balances = sorted
            } else {
                val amountTmn = balances["TMN"] ?: "0"
                val value = balances["TMN"]?.toDouble() ?: 0.0
                val before = balanceBefore?.get("TMN") ?: "0"
                val tmnItem = BalanceItem("TMN", "تومان", amountTmn, tmnPrice, value, 0.0, before)
                tmnItem.total_tmn = tmnItem.total
                if (name.uppercase() == "TMN") {
                    balanceItem.value = tmnItem
                }
                items.add(tmnItem)
                // When the default currency is not TMN, the value is divided by the rate, so
                // 500000 TMN at a rate of 50000 adds 10.
                balance += if (G.defaultCurrency == "TMN") tmnItem.total_tmn else tmnItem.total_tmn / dollarPrice
            }
        } else {
            // Without a TMN holding, a zero-amount TMN entry still heads the items.
            val tmnItem = BalanceItem("TMN", "تومان", "0", tmnPrice, 0.0)
            tmnItem.total_tmn = tmnItem.total
            items.add(tmnItem)
            balance += if (G.defaultCurrency == "TMN") tmnItem.total_tmn else tmnItem.total_tmn / dollarPrice
        }
        for ((symbol, amount) in balances) {
            if (symbol == "TMN") continue
            val coinName = coinDao.getCoinName(symbol)
            val price = prices[symbol.lowercase()] ?: "0.0"
            // Amount and price are parsed as doubles, so non-numeric text throws into the catch.
            val totalValue = amount.toDouble() * price.toDouble()
            val change = balanceBefore?.get(symbol.uppercase()) ?: "0.0"
            val balanceItem = BalanceItem(symbol, coinName, amount, price, totalValue, 0.0, change)
            // In TMN mode the total is scaled by the rate, so 2 coins at 3.0 with a rate of 50000
            // give 300000.
            if (G.defaultCurrency == "TMN") {
                balanceItem.total_tmn = dollarPrice * balanceItem.total
            } else {
                balanceItem.total_tmn = balanceItem.total
            }
            if (name.uppercase() == symbol.uppercase()) {
                this.balanceItem.value = balanceItem
            }
            items.add(balanceItem)
            balance += balanceItem.total_tmn
        }
        // coins with a price but no balance are listed with a zero amount
        val zeroCoins = ArrayList(items)
        val symbols = zeroCoins.map { it.symbol.lowercase() }
        for (key in prices.keys) {
            // The comparison ignores case, and "D" is skipped because it is the rate, not a coin.
            if (!symbols.contains(key.lowercase()) && key != "D") {
                val coinName = coinDao.getCoinName(key.uppercase())
                val priceValue = prices[key].toString()
                zeroCoins.add(BalanceItem(key, coinName, "0", priceValue, 0.0, 0.0))
            }
        }
        // The first entry, the TMN item, stays pinned, and the rest are ordered by total_tmn with
        // the largest first.
        val first = zeroCoins[0]
        val sublist = zeroCoins.subList(1, zeroCoins.size).sortedByDescending { it.total_tmn }
        val final = ArrayList(sublist)
        final.add(0, first)
        // The total is truncated to a whole number before formatting and gets a currency label
        // that depends on the default currency.
        errorMessage.value = if (G.defaultCurrency == "TMN") {
            ErrorUtils.formatAmount(balance.toLong()) + " تومان"
        } else {
            ErrorUtils.formatAmount(balance.toLong()) + " تتر"
        }

        if (items.size > 1) {
            items.sortByDescending { it.total_tmn }
        }
        val finances = ArrayList<Finance>()
        // Above five items, the four largest get their own slices and an "other" slice takes 100
        // minus their shares, so shares of 40, 25, 15 and 10 leave 10.
        if (items.size > 5) {
            val sub = items.subList(0, 4)
            var percentSecond = 0f
            for ((index, balanceItem) in sub.withIndex()) {
                val total = balance.toFloat()
                val percent = if (total == 0f) 0f else balanceItem.total_tmn.toFloat() / total * 100
                finances.add(Finance(balanceItem.symbol, percent, ChartDefaults.palette[index % 5]))
                percentSecond += balanceItem.total_tmn.toFloat() / total * 100
            }
            if (finances.size > 1) {
                finances.sortByDescending { it.percent }
            }
            val last = 100 - percentSecond
            finances.add(Finance("سایر", last, ChartDefaults.palette[4]))
        } else {
            // Each item gets its own slice, and its colour cycles through the five-entry palette
            // by position.
            var index = 0
            while (index < items.size) {
                val balanceItem = items[index]
                val total = balance.toFloat()
                val percent = if (total == 0f) 0f else balanceItem.total_tmn.toFloat() / total * 100
                finances.add(Finance(balanceItem.symbol, percent, ChartDefaults.palette[index % 5]))
                index += 1
            }
            if (finances.size > 1) {
                finances.sortByDescending { it.percent }
            }
        }
        // Zero-percent slices are dropped so that empty holdings do not appear in the chart.
        val filtered = finances.filter { it.percent > 0 }
        val mutableFinance = ArrayList(filtered)
        financeResult.value = Resource(Status.SUCCESS, mutableFinance, null)
    } catch (cause: Exception) {
        // A timeout maps to a fixed failure text, and any other message is passed on as its error
        // type.
        ErrorUtils.handleError(cause) { _, message ->
            val error = ErrorUtils.errorType(message)
            financeResult.value = if (error == "timeout") {
                Resource(Status.ERROR, null, "اتصال ناموفق")
            } else {
                Resource(Status.ERROR, null, error)
            }
        }
    }
}
