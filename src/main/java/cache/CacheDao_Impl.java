package cache;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.syrolia.cache.Cache;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CacheDao_Impl implements CacheDao {
  public final RoomDatabase database;

  public final EntityInsertionAdapter<Cache> insertAdapter;

  public CacheDao_Impl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new EntityInsertionAdapter<Cache>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `caches` (`title`,`response`,`lastUpdate`) VALUES (?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Cache entity) {
        statement.bindString(1, entity.getTitle());
        statement.bindString(2, entity.getResponse());
        statement.bindLong(3, entity.getLastUpdate());
      }
    };
  }

  @Override
  public final Object insert(final Cache cache, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(cache);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public final Object getCache(final String title, final Continuation<? super Cache> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM caches WHERE title=? LIMIT 1", 1);
    _statement.bindString(1, title);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Cache>() {
      @Override
      public Cache call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response");
          final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdate");
          if (!_cursor.moveToFirst()) {
            return null;
          }
          return new Cache(_cursor.getString(_cursorIndexOfTitle), _cursor.getString(_cursorIndexOfResponse), _cursor.getLong(_cursorIndexOfLastUpdate));
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public final Object getCacheData(final String title, final Continuation<? super String> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT response FROM caches WHERE title=?", 1);
    _statement.bindString(1, title);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<String>() {
      @Override
      public String call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getString(0) : null;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
