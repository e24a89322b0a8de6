/*
 * Looks up the FA text for an error message in the errors table, blocking on the calling thread
 * rather than going through a coroutine.
 */
package app.syrolia.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class ErrorDaoImpl implements ErrorDao {
    public final RoomDatabase db;

    public ErrorDaoImpl(RoomDatabase database) {
        this.db = database;
    }

    @Override
    public final String findFaByMsg(String str) {
        String result;
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT FA FROM errors WHERE msg=? LIMIT 1", 1);
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        // Room throws here if this is called inside a suspending transaction.
        this.db.assertNotSuspendingTransaction();
        Cursor cursor = this.db.query(statement);
        try {
            // Null when no row has this msg or its FA is NULL. A null msg binds NULL and matches
            // nothing, and LIMIT 1 picks one row if msg repeats.
            if (cursor.moveToFirst()) {
                if (!cursor.isNull(0)) {
                    result = cursor.getString(0);
                    return result;
                }
            }
            result = null;
            return result;
        } finally {
            cursor.close();
            statement.release();
        }
    }
}
