package app.syrolia.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.app.syrolia.wallet.Coin;
import com.app.syrolia.wallet.RecentCoin;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import qf.Unit;
import uf.Continuation;

import u1.r_2;
import u1.t_2;

public final class CoinDaoImpl implements CoinDao {
    public final r_2 db;
    public final CoinInsertionAdapter coinInsertionAdapter;
    public final RecentCoinInsertionAdapter recentCoinInsertionAdapter;
    public final CoinDeleteAdapter coinDeleteAdapter;
    public final RecentCoinDeleteAdapter recentCoinDeleteAdapter;

    public CoinDaoImpl(r_2 database) {
        this.db = database;
        this.coinInsertionAdapter = new CoinInsertionAdapter(database);
        this.recentCoinInsertionAdapter = new RecentCoinInsertionAdapter(database);
        this.coinDeleteAdapter = new CoinDeleteAdapter(database);
        this.recentCoinDeleteAdapter = new RecentCoinDeleteAdapter(database);
    }

    @Override
    public final Object deleteAllCoins(Continuation<? super Unit> continuation) {
        return a0.a_2.c(this.db, new Callable() {
            @Override
            public final Object call() {
                y1.e_2 acquire = CoinDaoImpl.this.coinDeleteAdapter.a();
                CoinDaoImpl.this.db.c();
                try {
                    acquire.D();
                    CoinDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    CoinDaoImpl.this.db.k();
                    CoinDaoImpl.this.coinDeleteAdapter.d(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object deleteAllRecentCoins(Continuation<? super Unit> continuation) {
        return a0.a_2.c(this.db, new Callable() {
            @Override
            public final Object call() {
                y1.e_2 acquire = CoinDaoImpl.this.recentCoinDeleteAdapter.a();
                CoinDaoImpl.this.db.c();
                try {
                    acquire.D();
                    CoinDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    CoinDaoImpl.this.db.k();
                    CoinDaoImpl.this.recentCoinDeleteAdapter.d(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getCoinBySymbol(String str, Continuation<? super Coin> continuation) {
        final t_2 statement = t_2.g("SELECT *  FROM coins WHERE symbol=? LIMIT 1", 1);
        if (str == null) {
            statement.J(1);
        } else {
            statement.w(1, str);
        }
        return a0.a_2.b(this.db, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Coin coin;
                Cursor cursor = CoinDaoImpl.this.db.m(statement);
                try {
                    int symbolIndex = w1.b_2.a(cursor, "symbol");
                    int nameIndex = w1.b_2.a(cursor, "name");
                    int periodIndex = w1.b_2.a(cursor, "p");
                    int chartIndex = w1.b_2.a(cursor, "chart");
                    int popularIndex = w1.b_2.a(cursor, "popular");
                    if (cursor.moveToFirst()) {
                        String chart = null;
                        String symbol = cursor.isNull(symbolIndex) ? null : cursor.getString(symbolIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String period = cursor.isNull(periodIndex) ? null : cursor.getString(periodIndex);
                        if (!cursor.isNull(chartIndex)) {
                            chart = cursor.getString(chartIndex);
                        }
                        Boolean bool = null;
                        Integer popularValue = cursor.isNull(popularIndex) ? null : Integer.valueOf(cursor.getInt(popularIndex));
                        if (popularValue != null) {
                            bool = popularValue.intValue() != 0;
                        }
                        coin = new Coin(symbol, name, period, chart, bool);
                    } else {
                        coin = null;
                    }
                    return coin;
                } finally {
                    cursor.close();
                    statement.h();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getCoinCount(Continuation<? super Integer> continuation) {
        final t_2 statement = t_2.g("SELECT COUNT(*) FROM coins", 0);
        return a0.a_2.b(this.db, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = CoinDaoImpl.this.db.m(statement);
                try {
                    return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : Integer.valueOf(cursor.getInt(0));
                } finally {
                    cursor.close();
                    statement.h();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getCoinName(String str, Continuation<? super String> continuation) {
        final t_2 statement = t_2.g("SELECT name FROM coins WHERE symbol=?", 1);
        if (str == null) {
            statement.J(1);
        } else {
            statement.w(1, str);
        }
        return a0.a_2.b(this.db, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = CoinDaoImpl.this.db.m(statement);
                try {
                    return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : cursor.getString(0);
                } finally {
                    cursor.close();
                    statement.h();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertCoins(List<Coin> list, Continuation<? super Unit> continuation) {
        return a0.a_2.c(this.db, new Callable() {
            @Override
            public final Object call() {
                CoinDaoImpl.this.db.c();
                try {
                    CoinDaoImpl.this.coinInsertionAdapter.f(list);
                    CoinDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    CoinDaoImpl.this.db.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertRecentCoin(RecentCoin recentCoin, Continuation<? super Unit> continuation) {
        return a0.a_2.c(this.db, new Callable() {
            @Override
            public final Object call() {
                CoinDaoImpl.this.db.c();
                try {
                    CoinDaoImpl.this.recentCoinInsertionAdapter.g(recentCoin);
                    CoinDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    CoinDaoImpl.this.db.k();
                }
            }
        }, continuation);
    }

    @Override
    public final Object searchCoins(String str, int i, int i2, Continuation<? super List<Coin>> continuation) {
        final t_2 statement = t_2.g("SELECT * FROM coins WHERE symbol LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%' ORDER BY (symbol= ?) DESC LIMIT ?,?", 5);
        if (str == null) {
            statement.J(1);
        } else {
            statement.w(1, str);
        }
        if (str == null) {
            statement.J(2);
        } else {
            statement.w(2, str);
        }
        if (str == null) {
            statement.J(3);
        } else {
            statement.w(3, str);
        }
        statement.j0(4, i);
        statement.j0(5, i2);
        return a0.a_2.b(this.db, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = CoinDaoImpl.this.db.m(statement);
                try {
                    int symbolIndex = w1.b_2.a(cursor, "symbol");
                    int nameIndex = w1.b_2.a(cursor, "name");
                    int periodIndex = w1.b_2.a(cursor, "p");
                    int chartIndex = w1.b_2.a(cursor, "chart");
                    int popularIndex = w1.b_2.a(cursor, "popular");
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
                    statement.h();
                }
            }
        }, continuation);
    }

    @Override
    public final LiveData<List<RecentCoin>> getRecentCoins() {
        final t_2 statement = t_2.g("SELECT * FROM recent_coins ORDER BY updated_at DESC LIMIT 5", 0);
        return this.db.e.c(new String[]{"recent_coins"}, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = CoinDaoImpl.this.db.m(statement);
                try {
                    int symbolIndex = w1.b_2.a(cursor, "symbol");
                    int periodIndex = w1.b_2.a(cursor, "p");
                    int nameIndex = w1.b_2.a(cursor, "name");
                    int chartIndex = w1.b_2.a(cursor, "c");
                    int updatedAtIndex = w1.b_2.a(cursor, "updated_at");
                    int popularIndex = w1.b_2.a(cursor, "popular");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        Boolean bool = null;
                        String symbol = cursor.isNull(symbolIndex) ? null : cursor.getString(symbolIndex);
                        String period = cursor.isNull(periodIndex) ? null : cursor.getString(periodIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String chart = cursor.isNull(chartIndex) ? null : cursor.getString(chartIndex);
                        Long updatedAt = cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex));
                        Integer popularValue = cursor.isNull(popularIndex) ? null : Integer.valueOf(cursor.getInt(popularIndex));
                        if (popularValue != null) {
                            bool = Boolean.valueOf(popularValue.intValue() != 0);
                        }
                        arrayList.add(new RecentCoin(symbol, period, name, chart, updatedAt, bool));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            @Override // java.lang.Object
            public final void finalize() {
                statement.h();
            }
        });
    }

    @Override
    public final LiveData<List<Coin>> searchCoinsLive(String str) {
        final t_2 statement = t_2.g("SELECT * FROM coins WHERE symbol LIKE '%' || ? || '%' OR name LIKE '%' || ? || '%' ORDER BY (symbol= ?) DESC", 3);
        if (str == null) {
            statement.J(1);
        } else {
            statement.w(1, str);
        }
        if (str == null) {
            statement.J(2);
        } else {
            statement.w(2, str);
        }
        if (str == null) {
            statement.J(3);
        } else {
            statement.w(3, str);
        }
        return this.db.e.c(new String[]{"coins"}, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = CoinDaoImpl.this.db.m(statement);
                try {
                    int symbolIndex = w1.b_2.a(cursor, "symbol");
                    int nameIndex = w1.b_2.a(cursor, "name");
                    int periodIndex = w1.b_2.a(cursor, "p");
                    int chartIndex = w1.b_2.a(cursor, "chart");
                    int popularIndex = w1.b_2.a(cursor, "popular");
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
                statement.h();
            }
        });
    }

    @Override
    public final LiveData<List<Coin>> getPopularCoins() {
        final t_2 statement = t_2.g("SELECT * FROM coins WHERE popular = 1", 0);
        return this.db.e.c(new String[]{"coins"}, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = CoinDaoImpl.this.db.m(statement);
                try {
                    int symbolIndex = w1.b_2.a(cursor, "symbol");
                    int nameIndex = w1.b_2.a(cursor, "name");
                    int periodIndex = w1.b_2.a(cursor, "p");
                    int chartIndex = w1.b_2.a(cursor, "chart");
                    int popularIndex = w1.b_2.a(cursor, "popular");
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
                statement.h();
            }
        });
    }
}
