/*
 * Room's delete statement for reminder rows, which matches each entity by its id alone.
 */
package reminder;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.reminder.ReminderEntity;

/** Deletion adapter of the reminder table: deletes a reminder row by its id. */
public final class ReminderDeletionAdapter extends EntityDeletionOrUpdateAdapter<ReminderEntity> {
  public final int kind;

  public ReminderDeletionAdapter(@NonNull RoomDatabase database, int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  @NonNull
  public String createQuery() {
    return "DELETE FROM `reminder` WHERE `id` = ?";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull ReminderEntity entity) {
    // The single placeholder takes entity.id. An id with no stored row deletes nothing.
    statement.bindLong(1, entity.id);
  }
}
