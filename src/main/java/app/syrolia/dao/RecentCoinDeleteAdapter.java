/*
 * Supplies the shared statement that CoinDaoImpl.deleteAllRecentCoins runs, removing every row of
 * recent_coins and leaving coins untouched.
 */
package app.syrolia.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentCoinDeleteAdapter extends SharedSQLiteStatement {
    public RecentCoinDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM recent_coins";
    }
}
