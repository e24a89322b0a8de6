/*
 * Implements the announcement DAO on Room. insert runs an insert-or-replace through
 * AnnouncementInsertAdapter inside a write transaction. getAnnouncements maps every row of the
 * announcements table to an Announcement. Both methods hand a Callable and the caller's
 * continuation to CoroutinesRoom.execute, so each runs as a suspending call and returns the
 * coroutine result or its suspension marker.
 */
package app.trade.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.app.syrolia.trade.Announcement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room implementation of {@link AnnouncementDao} that runs
 * queries and inserts against the app database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementDaoImpl implements AnnouncementDao {
  public final RoomDatabase __db;

  // Built once per DAO from the same database, so the insert statement is shared by every insert
  // call.
  public final AnnouncementInsertAdapter __insertionAdapterOfAnnouncement;

  public AnnouncementDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnnouncement = new AnnouncementInsertAdapter(__db);
  }

  @Override
  public Object insert(final Announcement announcement, Continuation<? super Unit> arg1) {
    // The true flag asks Room to run this Callable as a transaction-requiring write.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAnnouncement.insert(announcement);
          // Reached only if the insert returns normally; if it throws, endTransaction in the
          // finally block rolls the write back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object getAnnouncements(Continuation<? super List<Announcement>> arg0) {
    final String _sql = "SELECT * FROM announcements";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passed to execute so that cancelling the calling coroutine can also cancel the running
    // query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Announcement>>() {
      @Override
      public List<Announcement> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indices are looked up once, before the loop; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // Presized from the row count; an empty table yields an empty list, not null.
          final List<Announcement> _result = new ArrayList<Announcement>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Announcement _item;
            final String _tmpId;
            // A NULL column becomes a null field of the Announcement rather than a failed read.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new Announcement(_tmpId,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement released even when mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg0);
  }
}
