/*
 * Writes rows of the events table through Room. The constructor builds one upsertion adapter,
 * whose insert and update halves both bind an event's four columns with bindEvent, plus two shared
 * delete statements. Event rows are read elsewhere, for example by TaskDaoImpl.fetchAttachments.
 */
package app.data.tasks;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.EventEntity;
import app.notifications3.SharedStatement;

import com.obvanex.database.StructuredDatabase_Impl;

/**
 * Room DAO of the events table (com.obvanex.database.dao.EventDao); its queries run through
 * TaskQueryCallable.
 */
public final class EventDaoImpl {
    public final RoomDatabase database;
    /**
     * Room's upsertion adapter runs the insert first and runs the update only when the insert hits
     * a unique-key conflict, so one call covers both new and existing events.
     */
    public final EntityUpsertionAdapter upsertionAdapterOfEventEntity;
    // DELETE FROM events WHERE taskId = ?
    public final SharedSQLiteStatement deleteByTaskIdStatement;
    // DELETE FROM events; the name is the one CancelAllNotificationsTask reads it by.
    public final SharedSQLiteStatement extras;

    public EventDaoImpl(StructuredDatabase_Impl database) {
        this.database = database;
        this.upsertionAdapterOfEventEntity = new EntityUpsertionAdapter<EventEntity>(new EntityInsertionAdapter<EventEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `events` (`id`,`taskId`,`device`,`source`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EventEntity entity) {
                bindEvent(statement, entity);
            }
        }, new EntityDeletionOrUpdateAdapter<EventEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE `events` SET `id` = ?,`taskId` = ?,`device` = ?,`source` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, EventEntity entity) {
                bindEvent(statement, entity);
                // Position 5 is the WHERE `id` = ? placeholder after the four SET columns;
                // bindEvent fills only positions 1 to 4, so the row is found by the id it already
                // has.
                statement.bindString(5, entity.getId());
            }
        });
        // A SharedSQLiteStatement compiles its SQL once and hands the same compiled statement out
        // again while no other caller holds it, so repeated deletes reuse it.
        this.deleteByTaskIdStatement = new SharedStatement(database, 4);
        this.extras = new SharedStatement(database, 6);
    }

    // Binds the event columns 1 to 4 in the order of the insert's column list.
    static void bindEvent(SupportSQLiteStatement statement, EventEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTaskId());
        statement.bindString(3, entity.getDevice());
        statement.bindString(4, entity.getSource());
    }
}
