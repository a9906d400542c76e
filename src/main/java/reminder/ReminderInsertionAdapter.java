package reminder;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.reminder.ReminderEntity;

/**
 * Insertion adapter of the reminder table. An id of 0 is bound as NULL through nullif, so a new
 * reminder gets a generated id; the unique (providerId, channelRemoteId, startMs) index makes a
 * second reminder for the same programme fail.
 */
public final class ReminderInsertionAdapter extends EntityInsertionAdapter<ReminderEntity> {
  public final int kind;

  public ReminderInsertionAdapter(@NonNull RoomDatabase database, int kind) {
    super(database);
    this.kind = kind;
  }

  @Override
  @NonNull
  public String createQuery() {
    return "INSERT OR ABORT INTO `reminder` (`id`,`providerId`,`channelRemoteId`,`channelName`,`programmeTitle`,`startMs`,`endMs`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
  }

  @Override
  public void bind(@NonNull SupportSQLiteStatement statement, @NonNull ReminderEntity entity) {
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.providerId);
    statement.bindString(3, entity.channelRemoteId);
    statement.bindString(4, entity.channelName);
    statement.bindString(5, entity.programmeTitle);
    statement.bindLong(6, entity.startMs);
    statement.bindLong(7, entity.endMs);
    statement.bindLong(8, entity.createdAt);
  }
}
