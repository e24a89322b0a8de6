/*
 * Room-backed NoticeRepository that inserts notices through NoticeInsertAdapter inside a
 * transaction and reads every row of the notices table into LocalNotice objects. Both calls go
 * through CoroutinesRoom.execute, which suspends the caller until the Callable has run and then
 * resumes the given Continuation with its result or its exception.
 */
package app.kyc.dialog;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.app.syrolia.alarm.LocalNotice;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RoomNoticeRepository implements NoticeRepository {
    public final RoomDatabase database;
    /**
     * Built once from the same database and reused for every insert.
     */
    public final NoticeInsertAdapter insertAdapter;

    public RoomNoticeRepository(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new NoticeInsertAdapter(database);
    }

    @Override
    public Object insertNotice(final LocalNotice notice, Continuation<? super Unit> $completion) {
        // Passing true tells Room this block uses a transaction, so it is run on Room's
        // transaction executor.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Object call() {
                database.beginTransaction();
                // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls
                // the write back. The exception then reaches the caller through the Continuation.
                try {
                    insertAdapter.insert(notice);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAllNotices(Continuation<? super List<LocalNotice>> $completion) {
        // The query takes no bind arguments. The statement comes from Room's shared pool and is
        // returned to it by release() in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM notices", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable<List<LocalNotice>>() {
            @Override
            public List<LocalNotice> call() {
                Cursor _cursor = database.query(_statement);
                try {
                    // Throws IllegalArgumentException if the result has no id column.
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    // The list is sized to the row count, and an empty table yields an empty list.
                    ArrayList _result = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        String _tmpId;
                        // A NULL id produces a LocalNotice with a null id rather than skipping the
                        // row.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_cursorIndexOfId);
                        }
                        LocalNotice _item = new LocalNotice(_tmpId);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even when reading a row
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
