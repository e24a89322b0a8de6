package app.syrolia.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;

import com.app.syrolia.bank.Bank;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import qf.Unit;
import uf.Continuation;

import u1.r_2;
import u1.t_2;

public final class BankDaoImpl implements BankDao {
    public final r_2 db;
    public final BankInsertionAdapter bankInsertionAdapter;
    public final BankDeleteAdapter bankDeleteAdapter;

    public BankDaoImpl(r_2 database) {
        this.db = database;
        this.bankInsertionAdapter = new BankInsertionAdapter(database);
        this.bankDeleteAdapter = new BankDeleteAdapter(database);
    }

    @Override
    public final Object deleteAllBanks(Continuation<? super Unit> continuation) {
        return a0.a_2.c(this.db, new Callable() {
            @Override
            public final Object call() {
                y1.e_2 acquire = BankDaoImpl.this.bankDeleteAdapter.a();
                BankDaoImpl.this.db.c();
                try {
                    acquire.D();
                    BankDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    BankDaoImpl.this.db.k();
                    BankDaoImpl.this.bankDeleteAdapter.d(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public final Object getBankName(String str, Continuation<? super String> continuation) {
        final t_2 statement = t_2.g("SELECT name FROM banks WHERE symbol=?", 1);
        if (str == null) {
            statement.J(1);
        } else {
            statement.w(1, str);
        }
        return a0.a_2.b(this.db, new CancellationSignal(), new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = BankDaoImpl.this.db.m(statement);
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
    public final LiveData<List<Bank>> getBanks() {
        final t_2 statement = t_2.g("SELECT * FROM banks", 0);
        return this.db.e.c(new String[]{"banks"}, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = BankDaoImpl.this.db.m(statement);
                try {
                    int symbolIndex = w1.b_2.a(cursor, "symbol");
                    int nameIndex = w1.b_2.a(cursor, "name");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        String name = null;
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
                statement.h();
            }
        });
    }

    @Override
    public final Object insertBanks(List<Bank> list, Continuation<? super Unit> continuation) {
        return a0.a_2.c(this.db, new Callable() {
            @Override
            public final Object call() {
                BankDaoImpl.this.db.c();
                try {
                    BankDaoImpl.this.bankInsertionAdapter.f(list);
                    BankDaoImpl.this.db.n();
                    return Unit.INSTANCE;
                } finally {
                    BankDaoImpl.this.db.k();
                }
            }
        }, continuation);
    }
}
