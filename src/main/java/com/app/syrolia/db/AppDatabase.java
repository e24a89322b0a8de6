package com.app.syrolia.db;

import androidx.room.RoomDatabase;

import app.syrolia.dao.BankDao;
import cache.CacheDao;
import app.trade.ui.AnnouncementDao;
import app.syrolia.dao.CoinDao;
import app.syrolia.dao.ErrorDao;
import app.syrolia.dao.FavoriteDao;
import app.kyc.dialog.NoticeRepository;

/**
 * Room database root. Each abstract getter is filled in by AppDatabase_Impl, which builds one DAO
 * per database instance on first use.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract BankDao getBankDao();

    public abstract CoinDao getCoinDao();

    public abstract CacheDao getCacheDao();

    public abstract FavoriteDao getFavoriteDao();

    public abstract ErrorDao getErrorDao();

    public abstract AnnouncementDao getAnnouncementDao();

    public abstract NoticeRepository getNoticeDao();

    // getErrorDao under the name that the decompiled callers give it
    public ErrorDao messageDao() {
        return getErrorDao();
    }

    // getBankDao under the name that app.ui.UpdateBanksCoroutine gives it
    public BankDao bankDao() {
        return getBankDao();
    }

    // getCoinDao under the name that the coin, deposit and exchange callers give it
    public CoinDao coinDao() {
        return getCoinDao();
    }

}
