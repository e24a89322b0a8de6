/*
 * Supplies the shared DELETE statement for BankDaoImpl, which empties the banks table with no
 * arguments and no filter.
 */
package app.syrolia.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class BankDeleteAdapter extends SharedSQLiteStatement {
    public BankDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM banks";
    }
}
