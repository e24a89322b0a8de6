/*
 * Runs every coin and recent-coin query on one Room database. The writes (two inserts and two
 * delete-alls) go through CoroutinesRoom.execute inside a transaction, using adapters built once
 * in the constructor. The one-shot reads use the same call without a transaction and release their
 * pooled statement as soon as the cursor closes. The three LiveData queries keep their statement
 * for as long as Room may re-run it on table changes, and release it in finalize. Each row read
 * turns a NULL column into a null field and an integer popular column into a Boolean.
 */
package app.syrolia.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.app.syrolia.wallet.Coin;
import com.app.syrolia.wallet.RecentCoin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CoinDaoImpl implements CoinDao {
    /**
     * Every transaction, query and invalidation-tracked LiveData in this class goes through this
     * database.
     */
    public final RoomDatabase db;
    /**
     * Each adapter is built once here against the same database, and every call on this instance
     * reuses it.
     */
    public final CoinInsertionAdapter coinInsertionAdapter;
    public final RecentCoinInsertionAdapter recentCoinInsertionAdapter;
    /**
     * The two delete adapters each hold one reusable statement that callers acquire and release
     * after the transaction ends.
     */
    public final CoinDeleteAdapter coinDeleteAdapter;
    public final RecentCoinDeleteAdapter recentCoinDeleteAdapter;

    public CoinDaoImpl(RoomDatabase database) {
        this.db = database;
        this.coinInsertionAdapter = new CoinInsertionAdapter(database);
        this.recentCoinInsertionAdapter = new RecentCoinInsertionAdapter(database);
        this.coinDeleteAdapter = new CoinDeleteAdapter(database);
        this.recentCoinDeleteAdapter = new RecentCoinDeleteAdapter(database);
    }

    @Override
    public final Object deleteAllCoins(Continuation<? super Unit> continuation) {
        // With true, Room runs the callable on its transaction dispatcher, unless the caller is
        // already inside a Room transaction; then the callable runs in place.
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                // The statement is acquired before the transaction and released in the finally
                // after it ends, so the adapter gets it back even if the delete throws.
                SupportSQLiteStatement acquire = CoinDaoImpl.this.coinDeleteAdapter.acquire();
                CoinDaoImpl.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Without this mark, endTransaction rolls back. A throw from
                    // executeUpdateDelete skips this line, so a failed delete leaves the table as
                    // it was.
                    CoinDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CoinDaoImpl.this.db.endTransaction();
                    CoinDaoImpl.this.coinDeleteAdapter.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAllRecentCoins(Continuation<? super Unit> continuation) {
        // Same steps as deleteAllCoins but on recent_coins. The coins table is untouched, so only
        // LiveData watching recent_coins re-queries.
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                SupportSQLiteStatement acquire = CoinDaoImpl.this.recentCoinDeleteAdapter.acquire();
                CoinDaoImpl.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    CoinDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CoinDaoImpl.this.db.endTransaction();
                    CoinDaoImpl.this.recentCoinDeleteAdapter.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getCoinBySymbol(String str, Continuation<? super Coin> continuation) {
        // LIMIT 1 keeps one row even if several share the symbol. The statement comes from Room's
        // pool and is released in the finally below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT *  FROM coins WHERE symbol=? LIMIT 1", 1);
        // A null symbol binds SQL NULL, and symbol=NULL is never true, so the call then returns
        // null.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // false runs the read without opening a transaction.
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Coin coin;
                Cursor cursor = CoinDaoImpl.this.db.query(statement);
                try {
                    // Columns are looked up by name, not position, so reordering the table's
                    // columns does not break the read, but a missing column throws.
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int periodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p");
                    int chartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chart");
                    int popularIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popular");
                    // When no row matches, coin stays null, and that null is the suspend call's
                    // result.
                    if (cursor.moveToFirst()) {
                        String chart = null;
                        String symbol = cursor.isNull(symbolIndex) ? null : cursor.getString(symbolIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String period = cursor.isNull(periodIndex) ? null : cursor.getString(periodIndex);
                        if (!cursor.isNull(chartIndex)) {
                            chart = cursor.getString(chartIndex);
                        }
                        Boolean bool = null;
                        // popular is stored as an integer: NULL maps to null, 0 to false and any
                        // other value, for example 1 or 2, to true.
                        Integer popularValue = cursor.isNull(popularIndex) ? null : Integer.valueOf(cursor.getInt(popularIndex));
                        if (popularValue != null) {
                            bool = popularValue.intValue() != 0;
                        }
                        // The argument order is symbol, name, the p column, chart, popular, which
                        // differs from RecentCoin's constructor order.
                        coin = new Coin(symbol, name, period, chart, bool);
                    } else {
                        coin = null;
                    }
                    return coin;
                } finally {
                    cursor.close();
                    // Released after the cursor closes, since this statement runs only once.
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getCoinCount(Continuation<? super Integer> continuation) {
        // COUNT(*) always returns one row, so an empty table yields 0; the null branch below only
        // covers a missing row.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM coins", 0);
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = CoinDaoImpl.this.db.query(statement);
                try {
                    return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : Integer.valueOf(cursor.getInt(0));
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getCoinName(String str, Continuation<? super String> continuation) {
        // Null when no coin has the symbol or its name is NULL; a null symbol binds NULL and
        // matches nothing.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT name FROM coins WHERE symbol=?", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = CoinDaoImpl.this.db.query(statement);
                try {
                    return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : cursor.getString(0);
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertCoins(List<Coin> list, Continuation<? super Unit> continuation) {
        // All coins in the list are inserted in one transaction, so any failure rolls back the
        // whole batch; an empty list changes nothing.
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                CoinDaoImpl.this.db.beginTransaction();
                try {
                    // Each Coin runs CoinInsertionAdapter's INSERT OR REPLACE, so a Coin that
                    // clashes on a unique key overwrites the existing row.
                    CoinDaoImpl.this.coinInsertionAdapter.insert(list);
                    CoinDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CoinDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertRecentCoin(RecentCoin recentCoin, Continuation<? super Unit> continuation) {
        // A single RecentCoin is written in its own transaction. Only recent_coins changes, so
        // getRecentCoins re-queries and the coin LiveData do not.
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                CoinDaoImpl.this.db.beginTransaction();
                try {
                    CoinDaoImpl.this.recentCoinInsertionAdapter.insert(recentCoin);
                    CoinDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    CoinDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object searchCoins(String str, int i, int i2, Continuation<? super List<Coin>> continuation) {
        // There are five slots: the search text three times, then the offset and the row count. A
        // row matches when the text appears anywhere in symbol or name, and ORDER BY (symbol = ?)
        // DESC puts an exact symbol match (the comparison gives 1) ahead of the rest (0). For
        // example, text "BT" with startPosition 20 and perPage 10 skips the first 20 matches and
        // returns at most the next 10.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM coins WHERE symbol LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%' ORDER BY (symbol= ?) DESC LIMIT ?,?", 5);
        // The same text goes into every slot. A null text makes both LIKE tests NULL, so no row
        // matches and the list is empty.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }
        // SQLite reads LIMIT a,b as offset a, then count b. So slot 4 must get startPosition and
        // slot 5 perPage; swapping them returns a different page.
        statement.bindLong(4, i);
        statement.bindLong(5, i2);
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = CoinDaoImpl.this.db.query(statement);
                try {
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int periodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p");
                    int chartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chart");
                    int popularIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popular");
                    // Sized by the cursor's row count, which is at most perPage; zero matches give
                    // an empty list.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Boolean bool = null;
                        String symbol = cursor.isNull(symbolIndex) ? null : cursor.getString(symbolIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String period = cursor.isNull(periodIndex) ? null : cursor.getString(periodIndex);
                        String chart = cursor.isNull(chartIndex) ? null : cursor.getString(chartIndex);
                        Integer popularValue = cursor.isNull(popularIndex) ? null : Integer.valueOf(cursor.getInt(popularIndex));
                        if (popularValue != null) {
                            // Same popular mapping as getCoinBySymbol: 0 gives false, any other
                            // integer gives true, NULL gives null.
                            bool = Boolean.valueOf(popularValue.intValue() != 0);
                        }
                        arrayList.add(new Coin(symbol, name, period, chart, bool));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final LiveData<List<RecentCoin>> getRecentCoins() {
        // Keeps at most the five rows with the highest updated_at, newest first. Under DESC,
        // SQLite sorts rows with a NULL updated_at last.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM recent_coins ORDER BY updated_at DESC LIMIT 5", 0);
        // Only recent_coins is watched, so insertRecentCoin and deleteAllRecentCoins trigger a
        // re-query and writes to coins do not.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"recent_coins"}, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = CoinDaoImpl.this.db.query(statement);
                try {
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int periodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // Recent coins keep their chart in column c, unlike the coins table's chart
                    // column; RecentCoinInsertionAdapter writes to the same column name.
                    int chartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "c");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int popularIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popular");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Boolean bool = null;
                        String symbol = cursor.isNull(symbolIndex) ? null : cursor.getString(symbolIndex);
                        String period = cursor.isNull(periodIndex) ? null : cursor.getString(periodIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String chart = cursor.isNull(chartIndex) ? null : cursor.getString(chartIndex);
                        // updated_at is read as a long and boxed, so a NULL stays null instead of
                        // becoming 0.
                        Long updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                        Integer popularValue = cursor.isNull(popularIndex) ? null : Integer.valueOf(cursor.getInt(popularIndex));
                        if (popularValue != null) {
                            bool = Boolean.valueOf(popularValue.intValue() != 0);
                        }
                        // The argument order here is symbol, p, name, c, updated_at, popular,
                        // matching the index variables above.
                        arrayList.add(new RecentCoin(symbol, period, name, chart, updatedAt, bool));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override // java.lang.Object
            public final void finalize() {
                // Released only when this callable is collected, because every invalidation
                // re-runs the same bound statement.
                statement.release();
            }
        });
    }

    @Override
    public final LiveData<List<Coin>> searchCoinsLive(String str) {
        // The same search as the paged searchCoins but without LIMIT, so every match is returned.
        // All three slots take the query text.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM coins WHERE symbol LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%' ORDER BY (symbol= ?) DESC", 3);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        // Slot 3 feeds ORDER BY (symbol = ?), which ranks an exact symbol match first.
        if (str == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str);
        }
        // The text is bound once, before the LiveData exists, so each LiveData keeps its search
        // text; a new text needs a new call. The query re-runs whenever coins is invalidated.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"coins"}, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = CoinDaoImpl.this.db.query(statement);
                try {
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int periodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p");
                    int chartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chart");
                    int popularIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popular");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Boolean bool = null;
                        String symbol = cursor.isNull(symbolIndex) ? null : cursor.getString(symbolIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String period = cursor.isNull(periodIndex) ? null : cursor.getString(periodIndex);
                        String chart = cursor.isNull(chartIndex) ? null : cursor.getString(chartIndex);
                        Integer popularValue = cursor.isNull(popularIndex) ? null : Integer.valueOf(cursor.getInt(popularIndex));
                        if (popularValue != null) {
                            bool = Boolean.valueOf(popularValue.intValue() != 0);
                        }
                        arrayList.add(new Coin(symbol, name, period, chart, bool));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override // java.lang.Object
            public final void finalize() {
                statement.release();
            }
        });
    }

    @Override
    public final LiveData<List<Coin>> getPopularCoins() {
        // Only rows whose popular column is exactly 1 match. CoinInsertionAdapter stores true as
        // 1, so rows with false (0) or NULL are left out.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM coins WHERE popular = 1", 0);
        // Watches coins, so insertCoins and deleteAllCoins refresh this list.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"coins"}, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = CoinDaoImpl.this.db.query(statement);
                try {
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int periodIndex = CursorUtil.getColumnIndexOrThrow(cursor, "p");
                    int chartIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chart");
                    int popularIndex = CursorUtil.getColumnIndexOrThrow(cursor, "popular");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Boolean bool = null;
                        String symbol = cursor.isNull(symbolIndex) ? null : cursor.getString(symbolIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String period = cursor.isNull(periodIndex) ? null : cursor.getString(periodIndex);
                        String chart = cursor.isNull(chartIndex) ? null : cursor.getString(chartIndex);
                        Integer popularValue = cursor.isNull(popularIndex) ? null : Integer.valueOf(cursor.getInt(popularIndex));
                        if (popularValue != null) {
                            bool = Boolean.valueOf(popularValue.intValue() != 0);
                        }
                        arrayList.add(new Coin(symbol, name, period, chart, bool));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override // java.lang.Object
            public final void finalize() {
                // Released only when this callable is collected, because every change to coins
                // re-runs the same statement.
                statement.release();
            }
        });
    }
}
