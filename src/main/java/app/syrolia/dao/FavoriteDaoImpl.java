/*
 * Implements FavoriteDao on Room for the favorites table, with each method returning its result
 * through a coroutine continuation. Every query runs inside a Callable handed to
 * CoroutinesRoom.execute. The writes pass true for the transaction flag, and the reads get a
 * CancellationSignal so that cancelling the coroutine can stop the query. insert and deleteByPair
 * use the two shared statement adapters built in the constructor, while isFavorite and toggle go
 * to the interface's default implementations.
 */
package app.syrolia.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.app.syrolia.db.Favorite;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.coroutines.Continuation;

public final class FavoriteDaoImpl implements FavoriteDao {
  public final RoomDatabase database;

  public final InsertAdapter insertAdapter;

  public final DeleteAdapter deleteAdapter;

  public FavoriteDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertAdapter = new InsertAdapter(database);
    this.deleteAdapter = new DeleteAdapter(database);
  }

  @Override
  public final Object insert(final Favorite favorite, final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          insertAdapter.insert(favorite);
          // Marking success before endTransaction commits the insert; an exception skips this line
          // and the transaction rolls back.
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public final Object isFavorite(final String pair, final Continuation<? super Boolean> $completion) {
    // Delegates to the default method in FavoriteDao.DefaultImpls, passing this DAO as the
    // receiver.
    return FavoriteDao.DefaultImpls.isFavorite(FavoriteDaoImpl.this, pair, $completion);
  }

  @Override
  public final Object toggle(final Favorite favorite, final Continuation<? super Unit> $completion) {
    return FavoriteDao.DefaultImpls.toggle(FavoriteDaoImpl.this, favorite, $completion);
  }

  @Override
  public final Object deleteByPair(final String pair, final Continuation<? super Unit> $completion) {
    return androidx.room.CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        // A null pair makes the LIKE pattern NULL, so no row matches and nothing is deleted.
        if (pair == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, pair);
        }
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released in finally so the shared statement can be reused even after a failed delete.
          deleteAdapter.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public final Object getFavorites(final Continuation<? super List<Favorite>> $completion) {
    final String _sql = "SELECT * FROM favorites";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Favorite>>() {
      @Override
      public List<Favorite> call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final int _cursorIndexOfPair = CursorUtil.getColumnIndexOrThrow(_cursor, "pair");
          // Capacity is the cursor's row count, so an empty table yields an empty list.
          final List<Favorite> _result = new ArrayList<Favorite>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _tmpPair;
            if (_cursor.isNull(_cursorIndexOfPair)) {
              _tmpPair = null;
            } else {
              _tmpPair = _cursor.getString(_cursorIndexOfPair);
            }
            _result.add(new Favorite(_tmpPair));
          }
          return _result;
        } finally {
          _cursor.close();
          // The cursor is closed and the pooled query released even if reading a row throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public final Object countByPair(final String pair, final Continuation<? super Integer> $completion) {
    // Substring match, as in DeleteAdapter: pair "ab" counts both "abc" and "xab", and a null pair
    // counts 0.
    final String _sql = "SELECT COUNT(*) FROM favorites WHERE pair LIKE '%' || ? || '%'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (pair == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pair);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return androidx.room.CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = database.query(_statement);
        try {
          final Integer _result;
          // COUNT(*) yields one row, so the count is read from column 0 of that first row.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
