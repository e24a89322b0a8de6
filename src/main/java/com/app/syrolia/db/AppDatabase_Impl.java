/*
 * Room database implementation that opens an SQLite file at schema version 1 with eight tables and
 * hands out the data-access objects that work on it. Room calls createOpenHelper, whose delegate
 * creates all tables on a new file, checks every table against the expected layout on an existing
 * one, and records the open connection for the invalidation tracker. Each DAO getter builds its
 * object lazily, passing this database, and keeps it in a volatile field behind double-checked
 * locking on this instance, so later calls reuse one object. clearAllTables empties the same eight
 * tables in one transaction, then checkpoints the log and compacts the file.
 */
package com.app.syrolia.db;

import android.content.Context;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.syrolia.dao.BankDao;
import app.syrolia.dao.BankDaoImpl;
import cache.CacheDao;
import cache.CacheDao_Impl;
import app.trade.ui.AnnouncementDao;
import app.trade.ui.AnnouncementDaoImpl;
import app.syrolia.dao.CoinDao;
import app.syrolia.dao.CoinDaoImpl;
import app.syrolia.dao.ErrorDao;
import app.syrolia.dao.ErrorDaoImpl;
import app.syrolia.dao.FavoriteDao;
import app.syrolia.dao.FavoriteDaoImpl;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import app.kyc.dialog.NoticeRepository;
import app.kyc.dialog.RoomNoticeRepository;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.room.util.TableInfo;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each of the seven DAO fields is volatile so that an object stored inside a getter's
     * synchronized block is fully visible to a thread that reads the field on the unlocked fast
     * path.
     */
    public volatile FavoriteDaoImpl favoriteDao;

    public volatile AnnouncementDaoImpl announcementDao;

    public volatile ErrorDaoImpl errorDao;

    /**
     * Holds the RoomNoticeRepository that getNoticeDao hands out as a NoticeRepository.
     */
    public volatile RoomNoticeRepository noticeDao;

    public volatile CacheDao_Impl cacheDao;

    public volatile CoinDaoImpl coinDao;

    public volatile BankDaoImpl bankDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
        // The 1 is the schema version, and the hash string passed after the delegate must equal
        // the one that createAllTables writes into room_master_table for the identity check on
        // open to pass.
        final RoomOpenHelper openDelegate = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public final void createAllTables(final SupportSQLiteDatabase db) {
                // The cast throws ClassCastException if the configured factory supplies any other
                // SupportSQLiteDatabase; dropAllTables uses db without a cast.
                final FrameworkSQLiteDatabase frameworkDb = (FrameworkSQLiteDatabase) db;
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `banks` (`symbol` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`symbol`))");
                // Apart from symbol, every coins column is nullable, and the validation below
                // expects exactly this.
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `coins` (`symbol` TEXT NOT NULL, `name` TEXT, `p` TEXT, `chart` TEXT, `popular` INTEGER, PRIMARY KEY(`symbol`))");
                // recent_coins has six columns, and only symbol is declared NOT NULL.
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `recent_coins` (`symbol` TEXT NOT NULL, `p` TEXT, `name` TEXT, `c` TEXT, `updated_at` INTEGER, `popular` INTEGER, PRIMARY KEY(`symbol`))");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `favorites` (`pair` TEXT NOT NULL, PRIMARY KEY(`pair`))");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `errors` (`msg` TEXT NOT NULL, `FA` TEXT, `EN` TEXT, PRIMARY KEY(`msg`))");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `notices` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `announcements` (`id` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Every caches column is NOT NULL, so a row cannot be stored without a response
                // and a lastUpdate value.
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS `caches` (`title` TEXT NOT NULL, `response` TEXT NOT NULL, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`title`))");
                // The master table stores the schema identity hash in a single row whose id is
                // fixed at 42; INSERT OR REPLACE overwrites that row rather than adding a second
                // one.
                frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c7705fbef55d8db2009bdcbb6aa919c')");
            }

            @Override
            public final void dropAllTables(final SupportSQLiteDatabase db) {
                // Only the eight data tables are dropped; room_master_table is left in place. No
                // foreign keys are declared, so the drop order does not matter.
                db.execSQL("DROP TABLE IF EXISTS `banks`");
                db.execSQL("DROP TABLE IF EXISTS `coins`");
                db.execSQL("DROP TABLE IF EXISTS `recent_coins`");
                db.execSQL("DROP TABLE IF EXISTS `favorites`");
                db.execSQL("DROP TABLE IF EXISTS `errors`");
                db.execSQL("DROP TABLE IF EXISTS `notices`");
                db.execSQL("DROP TABLE IF EXISTS `announcements`");
                db.execSQL("DROP TABLE IF EXISTS `caches`");
                // mCallbacks stays null when no callbacks were registered, so the null check is
                // needed before iterating; callbacks are told about the destructive migration only
                // after every drop has run.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public final void onCreate(final SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            // Runs on each open, after creation or validation has succeeded.
            @Override
            public final void onOpen(final SupportSQLiteDatabase db) {
                // The connection is stored before the tracker is initialised and before callbacks
                // run, so both can work with it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            // Compares the expected schema of every table with the one found on disk.
            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
                // Each block builds the expected TableInfo for one table. Column arguments are
                // name, type, notNull, primary-key position (1 for the single key column, 0
                // otherwise), default value (none) and created-from flag. For banks, symbol is
                // ("TEXT", true, 1) and name is ("TEXT", true, 0), matching both NOT NULL columns
                // in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsBanks = new HashMap<String, TableInfo.Column>(2);
                _columnsBanks.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, 1));
                _columnsBanks.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBanks = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBanks = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBanks = new TableInfo("banks", _columnsBanks, _foreignKeysBanks, _indicesBanks);
                final TableInfo _existingBanks = TableInfo.read(db, "banks");
                // The first mismatch returns at once, with both the expected and the found layout
                // in the message, so tables after the failing one are not checked.
                if (!_infoBanks.equals(_existingBanks)) {
                    return new RoomOpenHelper.ValidationResult(false, "banks(com.app.syrolia.bank.Bank).\n Expected:\n" + _infoBanks + "\n Found:\n" + _existingBanks);
                }
                final HashMap<String, TableInfo.Column> _columnsCoins = new HashMap<String, TableInfo.Column>(5);
                _columnsCoins.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, 1));
                // false here matches the CREATE statement, where name lacks NOT NULL; changing
                // nullability in only one of the two places makes validation fail on every open.
                _columnsCoins.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsCoins.put("p", new TableInfo.Column("p", "TEXT", false, 0, null, 1));
                _columnsCoins.put("chart", new TableInfo.Column("chart", "TEXT", false, 0, null, 1));
                _columnsCoins.put("popular", new TableInfo.Column("popular", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCoins = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCoins = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCoins = new TableInfo("coins", _columnsCoins, _foreignKeysCoins, _indicesCoins);
                final TableInfo _existingCoins = TableInfo.read(db, "coins");
                if (!_infoCoins.equals(_existingCoins)) {
                    return new RoomOpenHelper.ValidationResult(false, "coins(com.app.syrolia.wallet.Coin).\n Expected:\n" + _infoCoins + "\n Found:\n" + _existingCoins);
                }
                // Expects recent_coins with six columns and symbol as its only key.
                final HashMap<String, TableInfo.Column> _columnsRecentCoins = new HashMap<String, TableInfo.Column>(6);
                _columnsRecentCoins.put("symbol", new TableInfo.Column("symbol", "TEXT", true, 1, null, 1));
                _columnsRecentCoins.put("p", new TableInfo.Column("p", "TEXT", false, 0, null, 1));
                _columnsRecentCoins.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsRecentCoins.put("c", new TableInfo.Column("c", "TEXT", false, 0, null, 1));
                _columnsRecentCoins.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", false, 0, null, 1));
                _columnsRecentCoins.put("popular", new TableInfo.Column("popular", "INTEGER", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentCoins = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentCoins = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentCoins = new TableInfo("recent_coins", _columnsRecentCoins, _foreignKeysRecentCoins, _indicesRecentCoins);
                final TableInfo _existingRecentCoins = TableInfo.read(db, "recent_coins");
                if (!_infoRecentCoins.equals(_existingRecentCoins)) {
                    return new RoomOpenHelper.ValidationResult(false, "recent_coins(com.app.syrolia.wallet.RecentCoin).\n Expected:\n" + _infoRecentCoins + "\n Found:\n" + _existingRecentCoins);
                }
                // favorites has a single non-null key column, pair.
                final HashMap<String, TableInfo.Column> _columnsFavorites = new HashMap<String, TableInfo.Column>(1);
                _columnsFavorites.put("pair", new TableInfo.Column("pair", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysFavorites = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesFavorites = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoFavorites = new TableInfo("favorites", _columnsFavorites, _foreignKeysFavorites, _indicesFavorites);
                final TableInfo _existingFavorites = TableInfo.read(db, "favorites");
                if (!_infoFavorites.equals(_existingFavorites)) {
                    return new RoomOpenHelper.ValidationResult(false, "favorites(com.app.syrolia.db.Favorite).\n Expected:\n" + _infoFavorites + "\n Found:\n" + _existingFavorites);
                }
                // msg is the non-null key; FA and EN may be null.
                final HashMap<String, TableInfo.Column> _columnsErrors = new HashMap<String, TableInfo.Column>(3);
                _columnsErrors.put("msg", new TableInfo.Column("msg", "TEXT", true, 1, null, 1));
                _columnsErrors.put("FA", new TableInfo.Column("FA", "TEXT", false, 0, null, 1));
                _columnsErrors.put("EN", new TableInfo.Column("EN", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysErrors = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesErrors = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoErrors = new TableInfo("errors", _columnsErrors, _foreignKeysErrors, _indicesErrors);
                final TableInfo _existingErrors = TableInfo.read(db, "errors");
                if (!_infoErrors.equals(_existingErrors)) {
                    return new RoomOpenHelper.ValidationResult(false, "errors(com.app.syrolia.db.Error).\n Expected:\n" + _infoErrors + "\n Found:\n" + _existingErrors);
                }
                // notices holds only its id key.
                final HashMap<String, TableInfo.Column> _columnsNotices = new HashMap<String, TableInfo.Column>(1);
                _columnsNotices.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysNotices = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesNotices = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNotices = new TableInfo("notices", _columnsNotices, _foreignKeysNotices, _indicesNotices);
                final TableInfo _existingNotices = TableInfo.read(db, "notices");
                if (!_infoNotices.equals(_existingNotices)) {
                    return new RoomOpenHelper.ValidationResult(false, "notices(com.app.syrolia.alarm.LocalNotice).\n Expected:\n" + _infoNotices + "\n Found:\n" + _existingNotices);
                }
                // Both announcements columns are expected to be non-null, as in the CREATE
                // statement.
                final HashMap<String, TableInfo.Column> _columnsAnnouncements = new HashMap<String, TableInfo.Column>(2);
                _columnsAnnouncements.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsAnnouncements.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAnnouncements = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAnnouncements = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAnnouncements = new TableInfo("announcements", _columnsAnnouncements, _foreignKeysAnnouncements, _indicesAnnouncements);
                final TableInfo _existingAnnouncements = TableInfo.read(db, "announcements");
                if (!_infoAnnouncements.equals(_existingAnnouncements)) {
                    return new RoomOpenHelper.ValidationResult(false, "announcements(com.app.syrolia.trade.Announcement).\n Expected:\n" + _infoAnnouncements + "\n Found:\n" + _existingAnnouncements);
                }
                // All three caches columns are expected non-null, with title at key position 1.
                final HashMap<String, TableInfo.Column> _columnsCaches = new HashMap<String, TableInfo.Column>(3);
                _columnsCaches.put("title", new TableInfo.Column("title", "TEXT", true, 1, null, 1));
                _columnsCaches.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, 1));
                _columnsCaches.put("lastUpdate", new TableInfo.Column("lastUpdate", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCaches = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCaches = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCaches = new TableInfo("caches", _columnsCaches, _foreignKeysCaches, _indicesCaches);
                final TableInfo _existingCaches = TableInfo.read(db, "caches");
                if (!_infoCaches.equals(_existingCaches)) {
                    return new RoomOpenHelper.ValidationResult(false, "caches(com.app.syrolia.cache.Cache).\n Expected:\n" + _infoCaches + "\n Found:\n" + _existingCaches);
                }
                // Reached only when all eight tables match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6c7705fbef55d8db2009bdcbb6aa919c");
        final Context context = config.context;
        final String name = config.name;
        // The null check runs after the open delegate is built but before any helper is created,
        // so a missing context fails here with IllegalArgumentException; a null name is passed on
        // unchanged.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two boolean flags are passed as false.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, openDelegate, false, false);
        // The helper comes from the factory held in the configuration; this only builds it, and
        // the file is opened on first use.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final void clearAllTables() {
        // Rejects calls made on the main thread.
        assertNotMainThread();
        // The writable database is fetched before the transaction so that the checkpoint and
        // VACUUM in finally run on the same connection.
        final SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            // All eight deletes share one transaction: if any throws before
            // setTransactionSuccessful, endTransaction rolls every one of them back.
            db.execSQL("DELETE FROM `banks`");
            db.execSQL("DELETE FROM `coins`");
            db.execSQL("DELETE FROM `recent_coins`");
            db.execSQL("DELETE FROM `favorites`");
            db.execSQL("DELETE FROM `errors`");
            db.execSQL("DELETE FROM `notices`");
            db.execSQL("DELETE FROM `announcements`");
            db.execSQL("DELETE FROM `caches`");
            setTransactionSuccessful();
        } finally {
            // endTransaction runs first because the checkpoint and VACUUM must happen outside the
            // transaction.
            endTransaction();
            // A full write-ahead-log checkpoint copies the logged changes into the main file; the
            // returned cursor is closed at once, as only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each of the seven DAO types to an empty list, meaning none of them needs a type
        // converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CoinDao.class, Collections.emptyList());
        _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
        _typeConvertersMap.put(AnnouncementDao.class, Collections.emptyList());
        _typeConvertersMap.put(ErrorDao.class, Collections.emptyList());
        _typeConvertersMap.put(BankDao.class, Collections.emptyList());
        _typeConvertersMap.put(CacheDao.class, Collections.emptyList());
        _typeConvertersMap.put(NoticeRepository.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // No shadow tables or views are declared; the tracker watches exactly the eight tables
        // created above.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "banks","coins","recent_coins","favorites","errors","notices","announcements","caches");
    }

    @Override
    public final List getAutoMigrations(final Map autoMigrationSpecs) {
        // An empty list: there are no automatic migrations from earlier versions.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // A new empty set, since no auto-migration specs are required.
        final Set<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public final CacheDao getCacheDao() {
        // Fast path without the lock. Inside the lock the field is checked again: if threads A and
        // B both see null, A builds the object, and B, entering after A, finds it set and returns
        // A's instance instead of building a second.
        if (this.cacheDao != null) {
            return this.cacheDao;
        } else {
            synchronized(this) {
                if(this.cacheDao == null) {
                    this.cacheDao = new CacheDao_Impl(this);
                }
                return this.cacheDao;
            }
        }
    }

    @Override
    public final BankDao getBankDao() {
        // Same double-checked pattern as getCacheDao; bankDao() in AppDatabase delegates here.
        if (this.bankDao != null) {
            return this.bankDao;
        } else {
            synchronized(this) {
                if(this.bankDao == null) {
                    this.bankDao = new BankDaoImpl(this);
                }
                return this.bankDao;
            }
        }
    }

    @Override
    public final AnnouncementDao getAnnouncementDao() {
        if (this.announcementDao != null) {
            return this.announcementDao;
        } else {
            // Like the other getters, this locks on the database object, so the seven getters
            // share one monitor.
            synchronized(this) {
                if(this.announcementDao == null) {
                    this.announcementDao = new AnnouncementDaoImpl(this);
                }
                return this.announcementDao;
            }
        }
    }

    @Override
    public final CoinDao getCoinDao() {
        // Same double-checked pattern; coinDao() in AppDatabase delegates here.
        if (this.coinDao != null) {
            return this.coinDao;
        } else {
            synchronized(this) {
                if(this.coinDao == null) {
                    this.coinDao = new CoinDaoImpl(this);
                }
                return this.coinDao;
            }
        }
    }

    @Override
    public final FavoriteDao getFavoriteDao() {
        // Same lazy, once-per-database construction as the other getters.
        if (this.favoriteDao != null) {
            return this.favoriteDao;
        } else {
            synchronized(this) {
                if(this.favoriteDao == null) {
                    this.favoriteDao = new FavoriteDaoImpl(this);
                }
                return this.favoriteDao;
            }
        }
    }

    @Override
    public final NoticeRepository getNoticeDao() {
        if (this.noticeDao != null) {
            return this.noticeDao;
        } else {
            synchronized(this) {
                if(this.noticeDao == null) {
                    // A RoomNoticeRepository is built here and returned through the
                    // NoticeRepository type that AppDatabase declares.
                    this.noticeDao = new RoomNoticeRepository(this);
                }
                return this.noticeDao;
            }
        }
    }

    @Override
    public final ErrorDao getErrorDao() {
        // Same double-checked pattern; messageDao() in AppDatabase delegates here, so both names
        // return one shared ErrorDaoImpl.
        if (this.errorDao != null) {
            return this.errorDao;
        } else {
            synchronized(this) {
                if(this.errorDao == null) {
                    this.errorDao = new ErrorDaoImpl(this);
                }
                return this.errorDao;
            }
        }
    }
}
