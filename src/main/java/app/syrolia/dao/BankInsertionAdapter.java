/*
 * Writes Bank objects into the banks table for BankDaoImpl.insertBanks, running one INSERT OR
 * REPLACE per Bank.
 */
package app.syrolia.dao;

import com.app.syrolia.bank.Bank;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class BankInsertionAdapter extends EntityInsertionAdapter {
    public BankInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // With OR REPLACE, a row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing.
        return "INSERT OR REPLACE INTO `banks` (`symbol`,`name`) VALUES (?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Bank bank = (Bank) obj;
        // The indexes follow the column list above: slot 1 is symbol and slot 2 is name. A null
        // field binds SQL NULL.
        if (bank.getSymbol() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, bank.getSymbol());
        }
        if (bank.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, bank.getName());
        }
    }
}
