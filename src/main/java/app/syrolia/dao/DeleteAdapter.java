/*
 * Reusable statement that deletes every favorites row whose pair contains the bound text, matched
 * with SQLite LIKE.
 */
package app.syrolia.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAdapter extends SharedSQLiteStatement {
  public DeleteAdapter(final RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM favorites WHERE pair LIKE '%' || ? || '%'";
  }
}
