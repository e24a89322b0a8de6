package app.syrolia.dao;

import com.app.syrolia.wallet.RecentCoin;

import u1.r_2;

public final class RecentCoinInsertionAdapter extends u1.h_2 {
    public RecentCoinInsertionAdapter(r_2 database) {
        super(database);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `recent_coins` (`symbol`,`p`,`name`,`c`,`updated_at`,`popular`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void e(y1.e_2 statement, Object obj) {
        RecentCoin recentCoin = (RecentCoin) obj;
        if (recentCoin.getSymbol() == null) {
            statement.J(1);
        } else {
            statement.w(1, recentCoin.getSymbol());
        }
        if (recentCoin.getPeriod() == null) {
            statement.J(2);
        } else {
            statement.w(2, recentCoin.getPeriod());
        }
        if (recentCoin.getName() == null) {
            statement.J(3);
        } else {
            statement.w(3, recentCoin.getName());
        }
        if (recentCoin.getChart() == null) {
            statement.J(4);
        } else {
            statement.w(4, recentCoin.getChart());
        }
        if (recentCoin.getUpdatedAt() == null) {
            statement.J(5);
        } else {
            statement.j0(5, recentCoin.getUpdatedAt().longValue());
        }
        Boolean popular = recentCoin.getPopular();
        Integer num = null;
        if (popular != null) {
            num = Integer.valueOf(popular ? 1 : 0);
        }
        if (num == null) {
            statement.J(6);
        } else {
            statement.j0(6, num.intValue());
        }
    }
}
