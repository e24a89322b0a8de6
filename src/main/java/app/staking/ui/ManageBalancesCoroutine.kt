/*
 * Builds the staking screen's balance list from raw balances and blocked amounts, pricing each
 * coin from a cached price table. Prices are stored under "price" and refetched when that entry is
 * absent or older than a minute, then read back and parsed. Each coin's total is its balance times
 * its price, multiplied by the "D" value when G.defaultCurrency is "TMN". The items are sorted by
 * that total, largest first, and posted to viewModel.balances. Null or empty balances, a missing
 * cached value or any exception leave nothing posted.
 */
package app.staking.ui

import app.di.ApiConfig
import app.di.ErrorUtils
import com.app.syrolia.cache.Cache
import com.app.syrolia.staking.StakingViewModel
import com.app.syrolia.util.G
import com.app.syrolia.wallet.BalanceItem

suspend fun manageBalances(balances: Map<String, String>?, favorite: Map<String, String>?, viewModel: StakingViewModel) {
    try {
        if (balances != null && !balances.isEmpty()) {

            val balanceItems = ArrayList<BalanceItem>();

            var cache:Cache? = viewModel.cacheDao.getCache("price");
            // refresh cached prices when missing or older than one minute
            if( cache == null || ErrorUtils.isExpired(cache.lastUpdate,60L*1000L)){

                val prizes = viewModel.apiService.getPrice(ApiConfig.BASE_URL + "v2/core/coins/price").prices
                cache = Cache( title = "price",
                    response = ErrorUtils.pricesToJson(prizes)
                    )
                viewModel.cacheDao.insertCache(cache)
            }
            // The value is read back even right after an insert, and a missing value returns
            // without posting.
            val values = viewModel.cacheDao.getCacheValue("price")?:return

            val jObject = ErrorUtils.parseJson(values)

            // A missing or non-numeric "D" entry throws here, so no list is posted.
            val usdOwer =  jObject["D"].toString().toDouble()



            for ((key,value) in balances) {
                val coinName = viewModel.coinDao.getCoinName(key)
                viewModel.favoriteCoins.add(key)
                // Prices are looked up by lower-case key, and a coin with no price gets "0.0", so
                // its total is 0.
                val price = jObject[key.lowercase()]?:"0.0"

                val balance = value.toDouble()
                val balancePrice = price.toDouble()
                val total = balance * balancePrice
                // Blocked amounts are looked up by upper-case key and default to "0.0".
                val rl  = favorite?.get(key.uppercase())?:"0.0"
                val balanceItem = BalanceItem(
                    symbol = key,
                    name = coinName,
                    amount = value,
                    price = price,
                    total = total,
                    blocked = rl
                )

                // With "TMN", a total of 10000.0 and a "D" value of 2.0 give total_tmn 20000.0;
                // otherwise total_tmn equals total.
                if (G.defaultCurrency == "TMN") {
                    balanceItem.total_tmn = balanceItem?.total?.times(usdOwer!!)!!
                } else {
                    balanceItem.total_tmn = balanceItem.total
                }

                balanceItems.add(balanceItem)

            }
            if(balanceItems.size > 1)
                // Arguments are swapped in compareValues so the order is descending.
                balanceItems?.sortWith { left, right ->
                    compareValues(right.total_tmn, left.total_tmn)
                }

            viewModel.balances.postValue(balanceItems)
        }
    } catch (exception: Exception) {

        ErrorUtils.handleError(exception) { _, _ ->
        }
    }


}
