/*
 * Builds the wallet's balance list, headline total and portfolio chart. The map passed as prices
 * holds an amount for each symbol, since each amount is multiplied by a unit price. manageBalances
 * first refreshes the cached price table when it is more than a minute old, then writes
 * balanceItems, textState and financeState on the shared WalletViewModel. Any exception goes to
 * ManageBalancesErrorHandler.
 */
package app.wallet.balance

import app.di.ApiConfig
import app.di.ErrorUtils
import api.Resource
import com.app.syrolia.api.Status
import com.app.syrolia.cache.Cache
import com.app.syrolia.util.G
import com.app.syrolia.wallet.BalanceItem
import com.app.syrolia.wallet.Finance
import com.app.syrolia.wallet.WalletViewModel

class ManageBalancesJob(
    private val prices: Map<String, String>?,
    private val reserves: Map<String, String>?,
    private val walletViewModel: WalletViewModel
) {
    suspend fun manageBalances() {
        // Without a holdings map nothing is published, and the view model's states keep their
        // previous values.
        if (prices == null || prices.isEmpty()) return
        var priceMap: Map<String, String> = prices
        val reserveMap = reserves
        try {
            val balanceItems = mutableListOf<BalanceItem>()
            var totalAmount = 0.0
            val cache = walletViewModel.cacheDao.getCache("price")
            // Refresh the cached prices when they are missing or older than a minute
            if (cache == null || ErrorUtils.isExpired(cache.lastUpdate, 60000L)) {
                walletViewModel.cacheDao.insert(Cache("price", ErrorUtils.pricesToJson(walletViewModel.apiService.getPrice(ApiConfig.BASE_URL + "v2/core/coins/price").prices)))
            }
            // If the cache still has no price data, the method stops without publishing.
            val currentPricesJson = walletViewModel.cacheDao.getCacheData("price") ?: return
            val currentPrices = ErrorUtils.parsePrices(currentPricesJson)
            // A missing or non-numeric "D" entry throws here and ends in the catch block.
            val usd = currentPrices.get("D").toString().toDouble()
            val tmn = currentPrices.get("tmn") ?: "0.0"
            // Without a TMN holding, a zero-amount TMN item is still created and placed first.
            if (!priceMap.keys.contains("TMN")) {
                val tmnBalance = BalanceItem(
                    "TMN", "تومان", "0", tmn,
                    0.0
                )
                tmnBalance.total_tmn = if (G.defaultCurrency == "TMN") tmnBalance.total else tmnBalance.total / usd
                totalAmount += if (G.defaultCurrency == "TMN") tmnBalance.total_tmn else tmnBalance.total_tmn / usd
                balanceItems.add(tmnBalance)
            } else {
                if (priceMap.keys.first() != "TMN") {
                    // A TreeMap with TmnFirstComparator iterates TMN first and the other symbols
                    // alphabetically.
                    val sortedPriceMap = java.util.TreeMap<String, String>(TmnFirstComparator())
                    sortedPriceMap.putAll(priceMap)
                    priceMap = sortedPriceMap
                } else {
                    // The held TMN amount also serves as its own value, and a missing reserve
                    // becomes "0".
                    val enAmount = priceMap["TMN"] ?: "0"
                    val enTmn = priceMap["TMN"]?.toDouble() ?: 0.0
                    val enReserve = reserveMap?.get("TMN") ?: "0"
                    val enBalance = BalanceItem("TMN", "تومان", enAmount, tmn, enTmn, 0.0, enReserve)
                    enBalance.total_tmn = if (G.defaultCurrency == "TMN") enBalance.total else enBalance.total / usd
                    totalAmount += enBalance.total_tmn
                    balanceItems.add(enBalance)
                }
            }
            for ((symbol, fir) in priceMap) {
                if (symbol == "TMN") continue
                val coinName = walletViewModel.coinDao.getCoinName(symbol)
                // Prices are looked up by lowercase symbol and reserves by uppercase symbol. An
                // unpriced coin gets "0.0" and so a zero value. For example, amount "2" at price
                // "1.5" gives coinTmn 3.0.
                val price = currentPrices[symbol.lowercase()] ?: "0.0"
                val coinTmn = fir.toDouble() * price.toDouble()
                val reserve = reserveMap?.get(symbol.uppercase()) ?: "0.0"
                val balanceItem = BalanceItem(symbol, coinName, fir, price, coinTmn, 0.0, reserve)
                // With TMN as the default currency, total is scaled by the "D" rate; otherwise it
                // is used as it is.
                balanceItem.total_tmn = if (G.defaultCurrency == "TMN") balanceItem.total * usd else balanceItem.total
                totalAmount += balanceItem.total_tmn
                balanceItems.add(balanceItem)
            }
            // Coins with a price but no balance are appended with a zero amount
            val cryptoWithoutAmountList = ArrayList<BalanceItem>(balanceItems)
            for (symbol in currentPrices.keys) {
                // Matching ignores case, and the "D" rate entry is never listed as a coin.
                if (balanceItems.map { it.symbol.lowercase() }.contains(symbol.lowercase()) || symbol == "D") continue
                cryptoWithoutAmountList.add(BalanceItem(symbol, walletViewModel.coinDao.getCoinName(symbol.uppercase()),"0",currentPrices[symbol].toString(),0.0,0.0))
            }
            // The first item stays in front, and the rest are ordered by total_tmn, largest first.
            val tmnBalance = cryptoWithoutAmountList[0]
            val sublist = cryptoWithoutAmountList.subList(1, cryptoWithoutAmountList.size)
            val ssublist = sublist.sortedWith(BalanceTotalTmnComparator()).toMutableList()
            ssublist.add(0, tmnBalance)
            walletViewModel.balanceItems = java.util.ArrayList(ssublist)
            val unit = if (G.defaultCurrency == "TMN") " تومان" else " تتر"
            walletViewModel.textState.value = ErrorUtils.formatPrice(totalAmount) + unit
            // The chart uses balanceItems, which excludes the zero-amount coins added above.
            if (balanceItems.size > 1) balanceItems.sortWith(BalanceTotalTmnDescComparator())
            val financeData: MutableList<Finance> = mutableListOf<Finance>();
            // Up to five items each get their own slice, coloured by position, and a zero total
            // gives every slice 0. For example, values 300 and 100 give 75 and 25.
            if (balanceItems.size <= 5) {
                val total = totalAmount.toFloat();
                balanceItems.forEachIndexed { index, item ->
                    val percent = if (total == 0f) 0f else (item.total_tmn.toFloat() / total) * 100;
                    financeData.add(Finance(title = item.symbol, percent = percent, color = ChartDefaults.palette[index % 5]));
                };
                if (financeData.size > 1) financeData.sortWith(FinancePercentDescComparator());
            } else {
                var total2 = 0f;
                val total5 = totalAmount.toFloat();
                // With more than five items, only the first four get slices. The rest becomes one
                // last slice worth 100 minus their percentages, so four slices that sum to 90
                // leave 10.
                balanceItems.subList(0, 4).forEachIndexed { index, item ->
                    val percent = if (total5 == 0f) 0f else (item.total_tmn.toFloat() / total5) * 100;
                    financeData.add(Finance(title = item.symbol, percent = percent, color = ChartDefaults.palette[index % 5]));
                    total2 += (item.total_tmn.toFloat() / total5) * 100;
                };
                if (financeData.size > 1) financeData.sortWith(FinancePercentDescSorter());
                financeData.add(Finance(title = "سایر", percent = 100 - total2, color = ChartDefaults.palette[4]));
            }
            // Slices with no positive share are dropped before success is published.
            walletViewModel.financeState.value = Resource(Status.SUCCESS, financeData.filter { it.percent > 0 }, null);
        } catch (e: Exception) {
            // Failures from the price request, the cache or number parsing all end up here.
            ErrorUtils.handleError(e, ManageBalancesErrorHandler(walletViewModel))
        }
    }

    // The name WalletViewModel gives this member
    suspend fun run() = manageBalances()
}
