/*
 * Writes Coin objects into the coins table for CoinDaoImpl.insertCoins, running one INSERT OR
 * REPLACE per Coin. bind fills the five positional slots from the Coin's getters, turning null
 * fields into SQL NULL and the Boolean popular flag into an integer.
 */
package app.syrolia.dao;

import com.app.syrolia.wallet.Coin;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class CoinInsertionAdapter extends EntityInsertionAdapter {
    public CoinInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // The slot order is symbol, name, p, chart, popular, and bind must use the same indexes.
        // OR REPLACE overwrites a row that clashes on a unique key.
        return "INSERT OR REPLACE INTO `coins` (`symbol`,`name`,`p`,`chart`,`popular`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        Coin coin = (Coin) obj;
        if (coin.getSymbol() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, coin.getSymbol());
        }
        if (coin.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, coin.getName());
        }
        if (coin.getPeriod() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, coin.getPeriod());
        }
        if (coin.getChart() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, coin.getChart());
        }
        // true is stored as 1 and false as 0; the popular = 1 filter in getPopularCoins and the
        // reader's non-zero test both depend on this. A null flag stays NULL.
        Boolean popular = coin.getPopular();
        Integer num = null;
        if (popular != null) {
            num = Integer.valueOf(popular ? 1 : 0);
        }
        if (num == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, num.intValue());
        }
    }
}
