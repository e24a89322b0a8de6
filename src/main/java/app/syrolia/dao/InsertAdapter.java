/*
 * Binds a Favorite's pair into a reusable INSERT OR REPLACE, so a row that conflicts on a unique
 * key is replaced instead of raising an error.
 */
package app.syrolia.dao;

import com.app.syrolia.db.Favorite;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class InsertAdapter extends EntityInsertionAdapter {
  public InsertAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `favorites` (`pair`) VALUES (?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement, final Object value) {
    final Favorite entity = (Favorite) value;
    // A null pair is bound as SQL NULL.
    if (entity.getPair() == null) {
      statement.bindNull(1);
    } else {
      statement.bindString(1, entity.getPair());
    }
  }
}
