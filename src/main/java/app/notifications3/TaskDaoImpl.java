package app.notifications3;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Room DAO of the notifications table
 * (com.obvanex.core.notifications.storage.NotificationsDao); its queries run through
 * QueryNotificationTask.
 */
public final class TaskDaoImpl {
    public final RoomDatabase database;
    // DELETE FROM notifications
    public final SharedSQLiteStatement statement;

    public TaskDaoImpl(RoomDatabase database) {
        this.database = database;
        this.statement = new SharedStatement(database, 1);
    }
}
