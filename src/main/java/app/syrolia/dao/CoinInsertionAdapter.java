package app.syrolia.dao;

import com.app.syrolia.wallet.Coin;

import u1.r_2;

public final class CoinInsertionAdapter extends u1.h_2 {
    public CoinInsertionAdapter(r_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `coins` (`symbol`,`name`,`p`,`chart`,`popular`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final void e(y1.e_2 statement, Object obj) {
        Coin coin = (Coin) obj;
        if (coin.getSymbol() == null) {
            statement.J(1);
        } else {
            statement.w(1, coin.getSymbol());
        }
        if (coin.getName() == null) {
            statement.J(2);
        } else {
            statement.w(2, coin.getName());
        }
        if (coin.getPeriod() == null) {
            statement.J(3);
        } else {
            statement.w(3, coin.getPeriod());
        }
        if (coin.getChart() == null) {
            statement.J(4);
        } else {
            statement.w(4, coin.getChart());
        }
        Boolean popular = coin.getPopular();
        Integer num = null;
        if (popular != null) {
            num = Integer.valueOf(popular ? 1 : 0);
        }
        if (num == null) {
            statement.J(5);
        } else {
            statement.j0(5, num.intValue());
        }
    }
}
