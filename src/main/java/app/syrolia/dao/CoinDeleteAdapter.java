/*
 * Supplies the shared statement that CoinDaoImpl.deleteAllCoins runs, removing every row of coins
 * with no arguments.
 */
package app.syrolia.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class CoinDeleteAdapter extends SharedSQLiteStatement {
    public CoinDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM coins";
    }
}
