package app.trade.ui;

import com.app.syrolia.trade.Announcement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Data-access object for reading and writing {@link com.app.syrolia.trade.Announcement} records.
 */
public interface AnnouncementDao {
    /**
     * Returns all announcements stored in the database.
     */
    Object getAnnouncements(Continuation<? super List<Announcement>> continuation);

    /**
     * Inserts or replaces an announcement.
     */
    Object insert(Announcement announcement, Continuation<? super Unit> continuation);
}
