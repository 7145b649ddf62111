/*
 * Builds Room's insert-or-update writer for `alert` rows and holds two shared delete statements,
 * all over one database. The upsertion adapter runs the INSERT first, and Room's
 * EntityUpsertionAdapter switches to the UPDATE when that insert fails on a unique-key conflict.
 * Both queries fill columns 1 to 5 through bindAlert, so their column orders must stay the same.
 */
package app.data.tasks;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.entity.AlertEntity;
import app.notifications3.SharedStatement;

import com.obvanex.database.StructuredDatabase_Impl;

/**
 * Room DAO of the alert table (com.obvanex.database.dao.AlertDao).
 */
public final class TimeSettingsRepository {
    public final RoomDatabase database;
    public final EntityUpsertionAdapter upsertionAdapterOfAlertEntity;
    // DELETE FROM alert WHERE taskId = ?
    public final SharedSQLiteStatement deleteByTaskIdStatement;
    // DELETE FROM alert; the name is the one CancelAllNotificationsTask reads it by.
    public final SharedSQLiteStatement formatter;

    public TimeSettingsRepository(StructuredDatabase_Impl database) {
        this.database = database;
        // The insertion and update adapters are passed in that order, and the upsertion adapter
        // tries them in that order for each entity.
        this.upsertionAdapterOfAlertEntity = new EntityUpsertionAdapter<AlertEntity>(new EntityInsertionAdapter<AlertEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `alert` (`id`,`taskId`,`type`,`offset`,`time`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AlertEntity entity) {
                bindAlert(statement, entity);
            }
        }, new EntityDeletionOrUpdateAdapter<AlertEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE `alert` SET `id` = ?,`taskId` = ?,`type` = ?,`offset` = ?,`time` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AlertEntity entity) {
                bindAlert(statement, entity);
                // Parameter 6 is the WHERE `id` = ?, so the row is found by the same id that
                // column 1 writes back, and an upsert never changes a row's id.
                statement.bindString(6, entity.getId());
            }
        });
        // Room's SharedSQLiteStatement compiles its query once and reuses it while no other caller
        // holds it.
        this.deleteByTaskIdStatement = new SharedStatement(database, 2);
        this.formatter = new SharedStatement(database, 3);
    }

    // Binds the alert columns 1 to 5; a missing offset or time binds NULL.
    static void bindAlert(SupportSQLiteStatement statement, AlertEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTaskId());
        statement.bindString(3, entity.getType());
        // An offset of 15 binds as the long 15L in column 4.
        Integer offset = entity.getOffset();
        if (offset == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, offset.longValue());
        }
        // The Float is widened to double, so a time of 1.5f binds as 1.5 in column 5.
        Float time = entity.getTime();
        if (time == null) {
            statement.bindNull(5);
        } else {
            statement.bindDouble(5, time.doubleValue());
        }
    }
}
