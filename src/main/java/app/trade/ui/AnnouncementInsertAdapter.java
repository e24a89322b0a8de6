/*
 * Gives Room the insert-or-replace SQL for the announcements table and binds an Announcement's id
 * and content into its two placeholders. A row that conflicts with a unique key is replaced
 * instead of causing an error.
 */
package app.trade.ui;

import com.app.syrolia.trade.Announcement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds {@link Announcement} values into the insert-or-replace statement of the announcements table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AnnouncementInsertAdapter extends EntityInsertionAdapter {
    public AnnouncementInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        // Placeholder 1 is id and placeholder 2 is content; bind must use the same order.
        return "INSERT OR REPLACE INTO `announcements` (`id`,`content`) VALUES (?,?)";
    }

    @Override
    public void bind(SupportSQLiteStatement statement, Object value) {
        // The value must be an Announcement, or this cast throws ClassCastException.
        Announcement entity = (Announcement) value;
        // Null fields take bindNull, since bindString does not accept null in the platform SQLite
        // bindings.
        if (entity.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, entity.getId());
        }
        if (entity.getContent() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getContent());
        }
    }
}
