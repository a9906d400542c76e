package reminder;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Shared statements of the reminder table, chosen by kind: kind 0 deletes one reminder by id (the
 * DAO's delete), any other kind deletes the reminders whose programme ended before a time.
 */
public final class ReminderRowAdapter extends SharedSQLiteStatement {
  public final int kind;

  public ReminderRowAdapter(@NonNull RoomDatabase database, int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  @NonNull
  public String createQuery() {
    switch (kind) {
      case 0:
        return "DELETE FROM reminder WHERE id = ?";
      default:
        return "DELETE FROM reminder WHERE endMs < ?";
    }
  }
}
