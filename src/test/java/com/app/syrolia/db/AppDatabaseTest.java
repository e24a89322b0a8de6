package com.app.syrolia.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.app.syrolia.cache.Cache;
import com.app.syrolia.wallet.Coin;

import java.util.Arrays;
import java.util.Collections;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {

    // The database as app/di/AppComponent builds it, from its prepackaged asset.
    private static AppDatabase open() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "change_kon_db.db")
                .createFromAsset("change_kon_db.db").build();
    }

    // Calls a suspend DAO method (Kotlin or decompiled Java) and waits for its result.
    private static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), call);
    }

    @Test
    public void keepsFavoritesCoinsAndCachesAcrossReopen() throws Exception {
        AppDatabase db = open();
        Coin btc = new Coin("BTC", "Bitcoin", "single", "USDT", true);
        Coin eth = new Coin("ETH", null, null, "TMN", null);
        await((s, c) -> db.getFavoriteDao().insert(new Favorite("BTC_USDT"), c));
        await((s, c) -> db.getCoinDao().insertCoins(Arrays.asList(btc, eth), c));
        await((s, c) -> db.getCacheDao().insert(new Cache("price", "{\"btc\":1}", 1L), c));
        await((s, c) -> db.getCacheDao().insert(new Cache("price", "{\"btc\":2}", 2L), c));
        db.close();

        AppDatabase reopened = open();
        assertEquals(Collections.singletonList(new Favorite("BTC_USDT")), await((s, c) -> reopened.getFavoriteDao().getFavorites(c)));
        assertTrue(await((s, c) -> reopened.getFavoriteDao().isFavorite("BTC_USDT", c)));
        assertEquals(btc, await((s, c) -> reopened.getCoinDao().getCoinBySymbol("BTC", c)));
        // the exact symbol first (the shipped coins add Tether, whose name holds "eth")
        java.util.List<Coin> found = await((s, c) -> reopened.getCoinDao().searchCoins("ETH", 0, 10, c));
        assertEquals(eth, found.get(0));
        assertEquals(new Cache("price", "{\"btc\":2}", 2L), await((s, c) -> reopened.getCacheDao().getCache("price", c)));
        assertEquals("{\"btc\":2}", await((s, c) -> reopened.getCacheDao().getCacheData("price", c)));
        reopened.close();
    }
}
