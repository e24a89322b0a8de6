/*
 * Writes one RecentCoin into recent_coins for CoinDaoImpl.insertRecentCoin, using INSERT OR
 * REPLACE. bind maps the six fields to positional slots in the query's column order: null fields
 * become SQL NULL, updated_at is bound as a long and popular as 1 or 0.
 */
package app.syrolia.dao;

import com.app.syrolia.wallet.RecentCoin;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class RecentCoinInsertionAdapter extends EntityInsertionAdapter {
    public RecentCoinInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The slot order differs from CoinInsertionAdapter: p comes before name, and the chart
        // goes into column c. bind's indexes must match this list.
        return "INSERT OR REPLACE INTO `recent_coins` (`symbol`,`p`,`name`,`c`,`updated_at`,`popular`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        RecentCoin recentCoin = (RecentCoin) obj;
        if (recentCoin.getSymbol() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, recentCoin.getSymbol());
        }
        if (recentCoin.getPeriod() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, recentCoin.getPeriod());
        }
        if (recentCoin.getName() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, recentCoin.getName());
        }
        if (recentCoin.getChart() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, recentCoin.getChart());
        }
        // updated_at drives the newest-first order and five-row cut in getRecentCoins. A null here
        // stores NULL, and that row sorts last.
        if (recentCoin.getUpdatedAt() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, recentCoin.getUpdatedAt().longValue());
        }
        Boolean popular = recentCoin.getPopular();
        Integer num = null;
        // true becomes 1, false 0, and null stays NULL, matching the reader's non-zero test.
        if (popular != null) {
            num = Integer.valueOf(popular ? 1 : 0);
        }
        if (num == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, num.intValue());
        }
    }
}
