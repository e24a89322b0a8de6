/*
 * Runs the bank queries against a Room database. Writes go through CoroutinesRoom.execute inside a
 * transaction, and the one-shot name lookup goes through the same call without one. The full list
 * is a LiveData that Room re-queries whenever the banks table changes. The two adapters built in
 * the constructor hold the compiled INSERT OR REPLACE and DELETE statements, and every call on
 * this instance reuses them. Each pooled RoomSQLiteQuery is released once the query that owns it
 * can no longer run.
 */
package app.syrolia.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.app.syrolia.bank.Bank;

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

public final class BankDaoImpl implements BankDao {
    /**
     * Every query, transaction and LiveData in this class goes through this database.
     */
    public final RoomDatabase db;
    public final BankInsertionAdapter bankInsertionAdapter;
    /**
     * Holds one reusable compiled DELETE statement. Callers acquire it, run it and release it so
     * the next call can reuse it.
     */
    public final BankDeleteAdapter bankDeleteAdapter;

    public BankDaoImpl(RoomDatabase database) {
        this.db = database;
        this.bankInsertionAdapter = new BankInsertionAdapter(database);
        this.bankDeleteAdapter = new BankDeleteAdapter(database);
    }

    @Override
    public final Object deleteAllBanks(Continuation<? super Unit> continuation) {
        // With true, Room runs the callable on its transaction dispatcher, unless the caller is
        // already inside a Room transaction; then the callable runs in place.
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                // The statement is acquired before the transaction opens and released in the
                // finally after it ends, so the adapter gets it back even when the delete throws.
                SupportSQLiteStatement acquire = BankDaoImpl.this.bankDeleteAdapter.acquire();
                BankDaoImpl.this.db.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Marking success before endTransaction commits the delete. If
                    // executeUpdateDelete throws, this line is skipped and endTransaction rolls
                    // the delete back.
                    BankDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BankDaoImpl.this.db.endTransaction();
                    BankDaoImpl.this.bankDeleteAdapter.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getBankName(String str, Continuation<? super String> continuation) {
        // Taken from Room's query pool with one argument slot, and released in the finally below
        // after the cursor closes.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT name FROM banks WHERE symbol=?", 1);
        // A null symbol binds SQL NULL, and symbol=NULL is never true, so the lookup then yields
        // null.
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        return CoroutinesRoom.execute(this.db, false, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = BankDaoImpl.this.db.query(statement);
                try {
                    // Null when no bank has this symbol or its name is NULL. If several rows share
                    // the symbol, only the first one returned is read.
                    return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : cursor.getString(0);
                } finally {
                    cursor.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    @Override
    public final LiveData<List<Bank>> getBanks() {
        // This statement is not released after each run, because the LiveData callable re-runs it
        // on every table change; finalize releases it instead.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM banks", 0);
        // Room re-runs the callable whenever the banks table is invalidated, for example by
        // insertBanks or deleteAllBanks, and posts the new list to active observers.
        return this.db.getInvalidationTracker().createLiveData(new String[]{"banks"}, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = BankDaoImpl.this.db.query(statement);
                try {
                    int symbolIndex = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    // Sized to the row count up front; an empty table gives an empty list, not
                    // null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = null;
                        // NULL symbol or name columns become null fields in the Bank, so consumers
                        // must accept null in both.
                        String symbol = cursor.isNull(symbolIndex) ? null : cursor.getString(symbolIndex);
                        if (!cursor.isNull(nameIndex)) {
                            name = cursor.getString(nameIndex);
                        }
                        arrayList.add(new Bank(symbol, name));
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
    public final Object insertBanks(List<Bank> list, Continuation<? super Unit> continuation) {
        // Write path: true selects the transaction dispatcher, as in deleteAllBanks.
        return CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final Object call() {
                // The whole list is written in one transaction, so either every Bank is stored or,
                // if any insert throws, none is.
                BankDaoImpl.this.db.beginTransaction();
                try {
                    BankDaoImpl.this.bankInsertionAdapter.insert(list);
                    BankDaoImpl.this.db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    BankDaoImpl.this.db.endTransaction();
                }
            }
        }, continuation);
    }
}
