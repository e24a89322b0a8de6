/*
 * Room insertion adapter that writes a LocalNotice's id into the notices table.
 */
package app.kyc.dialog;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.syrolia.alarm.LocalNotice;

public final class NoticeInsertAdapter extends EntityInsertionAdapter<LocalNotice> {
    public NoticeInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // OR REPLACE makes a conflicting row be overwritten instead of the insert failing.
        return "INSERT OR REPLACE INTO `notices` (`id`) VALUES (?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, LocalNotice entity) {
        // The placeholder index is 1-based, and a null id is bound as SQL NULL.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
    }
}
