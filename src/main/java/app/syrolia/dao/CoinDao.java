/*
 * Declares the operations on two tables, coins and recent_coins: suspend inserts, deletes and
 * lookups, a paged suspend search, and LiveData views of popular coins, recent coins and an
 * unpaged search. CoinDaoImpl implements the abstract methods, and the default methods only
 * forward to them.
 */
package app.syrolia.dao;

import androidx.lifecycle.LiveData;

import com.app.syrolia.wallet.Coin;
import com.app.syrolia.wallet.RecentCoin;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface CoinDao {
    Object insertCoins(List<Coin> coins, Continuation<? super Unit> continuation);

    LiveData<List<Coin>> getPopularCoins();

    Object getCoinBySymbol(String symbol, Continuation<? super Coin> continuation);

    Object deleteAllCoins(Continuation<? super Unit> continuation);

    Object insertRecentCoin(RecentCoin coin, Continuation<? super Unit> continuation);

    LiveData<List<RecentCoin>> getRecentCoins();

    Object getCoinCount(Continuation<? super Integer> continuation);

    /**
     * startPosition is the number of matching rows skipped and perPage the most rows returned.
     */
    Object searchCoins(String query, int startPosition, int perPage, Continuation<? super List<Coin>> continuation);

    LiveData<List<Coin>> searchCoinsLive(String query);

    Object deleteAllRecentCoins(Continuation<? super Unit> continuation);

    Object getCoinName(String coinSymbol, Continuation<? super String> mContinuation);

    // The names that the deposit and exchange screens give these queries
    default LiveData<List<RecentCoin>> getWalletCoins() {
        return getRecentCoins();
    }

    /**
     * Shares its name with the paged suspend searchCoins but takes one argument and returns the
     * unpaged live search.
     */
    default LiveData<List<Coin>> searchCoins(String query) {
        return searchCoinsLive(query);
    }
}
