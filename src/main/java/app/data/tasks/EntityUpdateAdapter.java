/*
 * Binds an entity's fields into a positional UPDATE statement for one of three tables, as a Room
 * EntityDeletionOrUpdateAdapter. createQuery supplies the SQL text, and bind fills its
 * placeholders for each entity being updated. The int given to the constructor picks both the SQL
 * and the entity class that bind casts to, so the two switches must stay in step. Every statement
 * rewrites every listed column, id included, and finds the row through WHERE `id` = ?, so the
 * entity's id is bound twice, first and last. Booleans become 1 or 0, timestamps pass through
 * DateTimeCodec and metadata through MetadataConverter.
 */
package app.data.tasks;

import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.migrations.DateTimeCodec;
import app.db.entity.RecurringOccurrenceEntity;
import app.db.entity.RecurringTaskEntity;
import app.db.entity.TaskEntity;

import com.obvanex.database.StructuredDatabase_Impl;

import converters.MetadataConverter;

public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // Selects the table: 0 tasks, 1 recurring, otherwise recurring_occurrences
    public final int id;
    public final TaskDaoImpl dao;

    /**
     * The database goes to the Room superclass, which acquires the statement built from
     * createQuery; id then fixes which table and entity type this adapter serves for its whole
     * life.
     */
    public EntityUpdateAdapter(TaskDaoImpl taskDaoImpl, StructuredDatabase_Impl database, int i) {
        super(database);
        this.id = i;
        this.dao = taskDaoImpl;
    }

    @Override
    public final String createQuery() {
        // Placeholder counts are as follows: tasks has 27 SET columns plus the WHERE id, 28 in
        // all; recurring has 35 plus 1, 36 in all; recurring_occurrences has 13 plus 1, 14 in all.
        // bind must fill exactly these indices in this column order.
        switch (this.id) {
            case 0:
                // Column order here defines bind's case 0 indices; for example orderIndex is the
                // tenth ?, so bind places it at 10 and the WHERE id at 28.
                return "UPDATE `tasks` SET `id` = ?,`type` = ?,`title` = ?,`symbol` = ?,`isSymbolSet` = ?,`color` = ?,`start` = ?,`timezone` = ?,`duration` = ?,`orderIndex` = ?,`day` = ?,`isInInbox` = ?,`isAllDay` = ?,`note` = ?,`completedAt` = ?,`createdAt` = ?,`modifiedAt` = ?,`isDeleted` = ?,`energyLevel` = ?,`lastUpdated` = ?,`remoteRevision` = ?,`localRevision` = ?,`calendarDayIndex` = ?,`isReminderDetached` = ?,`isHidden` = ?,`alertSound` = ?,`metadata` = ? WHERE `id` = ?";
            case 1:
                // Unlike tasks, this has no day, orderIndex, isInInbox or completedAt, and inserts
                // the schedule columns recurringType through endDay, which bind fills at 12 to 23.
                return "UPDATE `recurring` SET `id` = ?,`type` = ?,`title` = ?,`symbol` = ?,`isSymbolSet` = ?,`color` = ?,`start` = ?,`timezone` = ?,`duration` = ?,`isAllDay` = ?,`note` = ?,`recurringType` = ?,`interval` = ?,`dayOfMonth` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`startDay` = ?,`endDay` = ?,`createdAt` = ?,`modifiedAt` = ?,`isDeleted` = ?,`energyLevel` = ?,`lastUpdated` = ?,`remoteRevision` = ?,`localRevision` = ?,`calendarDayIndex` = ?,`isReminderDetached` = ?,`isHidden` = ?,`alertSound` = ?,`metadata` = ? WHERE `id` = ?";
            default:
                // recurringId is the second ? and detachedTask the sixth; the row's own createdAt,
                // completedAt and modifiedAt follow at 7 to 9.
                return "UPDATE `recurring_occurrences` SET `id` = ?,`recurringId` = ?,`day` = ?,`orderIndex` = ?,`isDetached` = ?,`detachedTask` = ?,`createdAt` = ?,`completedAt` = ?,`modifiedAt` = ?,`isDeleted` = ?,`remoteRevision` = ?,`localRevision` = ?,`metadata` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object obj) {
        TaskDaoImpl dao = this.dao;
        switch (this.id) {
            case 0:
                {
                    TaskEntity taskEntity = (TaskEntity) obj;
                    statement.bindString(1, taskEntity.id);
                    statement.bindLong(2, taskEntity.type);
                    statement.bindString(3, taskEntity.title);
                    statement.bindString(4, taskEntity.symbol);
                    // Booleans are stored as INTEGER 1 or 0; a task with isSymbolSet true binds 1
                    // at index 5.
                    statement.bindLong(5, (long) (taskEntity.isSymbolSet ? 1 : 0));
                    statement.bindString(6, taskEntity.color);
                    // start is bound as a REAL through bindDouble, unlike the integer duration at
                    // index 9.
                    statement.bindDouble(7, taskEntity.start);
                    String timezone = taskEntity.timezone;
                    // Only fields given a null branch like this can become SQL NULL; the plain
                    // bindString fields such as title, symbol and day get no check.
                    if (timezone == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, timezone);
                    }
                    statement.bindLong(9, taskEntity.duration);
                    // orderIndex is a boxed Integer, so absence stays distinct from zero: null
                    // binds NULL, while 0 binds 0 and 3 binds 3.
                    Integer orderIndex = taskEntity.orderIndex;
                    if (orderIndex == null) {
                        statement.bindNull(10);
                    } else {
                        statement.bindLong(10, orderIndex.intValue());
                    }
                    statement.bindString(11, taskEntity.day);
                    statement.bindLong(12, (long) (taskEntity.isInInbox ? 1 : 0));
                    statement.bindLong(13, (long) (taskEntity.isAllDay ? 1 : 0));
                    statement.bindString(14, taskEntity.note);
                    // The formatted string, not the entity field, decides NULL here: whenever
                    // formatDateTime returns null, column 15 is bound as NULL.
                    String completedAt = DateTimeCodec.formatDateTime(taskEntity.completedAt);
                    if (completedAt == null) {
                        statement.bindNull(15);
                    } else {
                        statement.bindString(15, completedAt);
                    }
                    String createdAt = DateTimeCodec.formatDateTime(taskEntity.createdAt);
                    if (createdAt == null) {
                        statement.bindNull(16);
                    } else {
                        statement.bindString(16, createdAt);
                    }
                    String modifiedAt = DateTimeCodec.formatDateTime(taskEntity.modifiedAt);
                    if (modifiedAt == null) {
                        statement.bindNull(17);
                    } else {
                        statement.bindString(17, modifiedAt);
                    }
                    statement.bindLong(18, (long) (taskEntity.isDeleted ? 1 : 0));
                    // energyLevel is bound as an integer with no null branch, unlike
                    // calendarDayIndex at 23.
                    statement.bindLong(19, taskEntity.energyLevel);
                    String lastUpdated = DateTimeCodec.formatDateTime(taskEntity.lastUpdated);
                    if (lastUpdated == null) {
                        statement.bindNull(20);
                    } else {
                        statement.bindString(20, lastUpdated);
                    }
                    statement.bindString(21, taskEntity.remoteRevision);
                    statement.bindString(22, taskEntity.localRevision);
                    Integer calendarDayIndex = taskEntity.calendarDayIndex;
                    if (calendarDayIndex == null) {
                        statement.bindNull(23);
                    } else {
                        statement.bindLong(23, calendarDayIndex.intValue());
                    }
                    statement.bindLong(24, (long) (taskEntity.isReminderDetached ? 1 : 0));
                    statement.bindLong(25, (long) (taskEntity.isHidden ? 1 : 0));
                    String alertSound = taskEntity.alertSound;
                    if (alertSound == null) {
                        statement.bindNull(26);
                    } else {
                        statement.bindString(26, alertSound);
                    }
                    Object metadataConverter = dao.metadataConverter;
                    // Metadata is stored as serialized text at index 27 with no null branch.
                    statement.bindString(27, MetadataConverter.serialize(taskEntity.metadata));
                    // Index 28 is the WHERE id; it is the same value bound at 1, so the SET leaves
                    // the key unchanged and the update hits only that entity's row.
                    statement.bindString(28, taskEntity.id);
                    return;
                }
            case 1:
                {
                    // Case 1 follows the recurring SQL: 35 SET values, then the id again at 36.
                    RecurringTaskEntity recurringTaskEntity = (RecurringTaskEntity) obj;
                    statement.bindString(1, recurringTaskEntity.id);
                    statement.bindLong(2, recurringTaskEntity.type);
                    statement.bindString(3, recurringTaskEntity.title);
                    statement.bindString(4, recurringTaskEntity.symbol);
                    statement.bindLong(5, (long) (recurringTaskEntity.isSymbolSet ? 1 : 0));
                    statement.bindString(6, recurringTaskEntity.color);
                    statement.bindDouble(7, recurringTaskEntity.start);
                    String timezone = recurringTaskEntity.timezone;
                    if (timezone == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, timezone);
                    }
                    statement.bindLong(9, recurringTaskEntity.duration);
                    statement.bindLong(10, (long) (recurringTaskEntity.isAllDay ? 1 : 0));
                    statement.bindString(11, recurringTaskEntity.note);
                    // recurringType, interval and dayOfMonth are bound as plain integers at 12 to
                    // 14, with no null branch.
                    statement.bindLong(12, recurringTaskEntity.recurringType);
                    statement.bindLong(13, recurringTaskEntity.interval);
                    statement.bindLong(14, recurringTaskEntity.dayOfMonth);
                    // The seven weekday flags take consecutive indices 15 to 21, Monday first,
                    // each as 1 or 0; a Monday-and-Friday series binds 1 at 15 and 19 and 0
                    // elsewhere.
                    statement.bindLong(15, (long) (recurringTaskEntity.monday ? 1 : 0));
                    statement.bindLong(16, (long) (recurringTaskEntity.tuesday ? 1 : 0));
                    statement.bindLong(17, (long) (recurringTaskEntity.wednesday ? 1 : 0));
                    statement.bindLong(18, (long) (recurringTaskEntity.thursday ? 1 : 0));
                    statement.bindLong(19, (long) (recurringTaskEntity.friday ? 1 : 0));
                    statement.bindLong(20, (long) (recurringTaskEntity.saturday ? 1 : 0));
                    statement.bindLong(21, (long) (recurringTaskEntity.sunday ? 1 : 0));
                    // startDay and endDay are bound with bindString and no null branch, so neither
                    // can be written as NULL here.
                    statement.bindString(22, recurringTaskEntity.startDay);
                    statement.bindString(23, recurringTaskEntity.endDay);
                    String createdAt = DateTimeCodec.formatDateTime(recurringTaskEntity.createdAt);
                    if (createdAt == null) {
                        statement.bindNull(24);
                    } else {
                        statement.bindString(24, createdAt);
                    }
                    String modifiedAt = DateTimeCodec.formatDateTime(recurringTaskEntity.modifiedAt);
                    if (modifiedAt == null) {
                        statement.bindNull(25);
                    } else {
                        statement.bindString(25, modifiedAt);
                    }
                    statement.bindLong(26, (long) (recurringTaskEntity.isDeleted ? 1 : 0));
                    statement.bindLong(27, recurringTaskEntity.energyLevel);
                    // lastUpdated follows the same rule as the other timestamps: a null formatted
                    // result binds NULL at 28.
                    String lastUpdated = DateTimeCodec.formatDateTime(recurringTaskEntity.lastUpdated);
                    if (lastUpdated == null) {
                        statement.bindNull(28);
                    } else {
                        statement.bindString(28, lastUpdated);
                    }
                    statement.bindString(29, recurringTaskEntity.remoteRevision);
                    statement.bindString(30, recurringTaskEntity.localRevision);
                    Integer calendarDayIndex = recurringTaskEntity.calendarDayIndex;
                    if (calendarDayIndex == null) {
                        statement.bindNull(31);
                    } else {
                        statement.bindLong(31, calendarDayIndex.intValue());
                    }
                    statement.bindLong(32, (long) (recurringTaskEntity.isReminderDetached ? 1 : 0));
                    statement.bindLong(33, (long) (recurringTaskEntity.isHidden ? 1 : 0));
                    String alertSound = recurringTaskEntity.alertSound;
                    if (alertSound == null) {
                        statement.bindNull(34);
                    } else {
                        statement.bindString(34, alertSound);
                    }
                    Object metadataConverter = dao.metadataConverter;
                    // Metadata is serialized to text at index 35, the last SET column.
                    statement.bindString(35, MetadataConverter.serialize(recurringTaskEntity.metadata));
                    // Index 36 repeats the id for the WHERE clause.
                    statement.bindString(36, recurringTaskEntity.id);
                    return;
                }
            default:
                {
                    // Default handles every id other than 0 and 1, and its 14 placeholders follow
                    // the recurring_occurrences SQL.
                    RecurringOccurrenceEntity recurringOccurrenceEntity = (RecurringOccurrenceEntity) obj;
                    statement.bindString(1, recurringOccurrenceEntity.id);
                    statement.bindString(2, recurringOccurrenceEntity.recurringId);
                    statement.bindString(3, recurringOccurrenceEntity.day);
                    Integer orderIndex = recurringOccurrenceEntity.orderIndex;
                    if (orderIndex == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindLong(4, orderIndex.intValue());
                    }
                    // isDetached is stored as 1 or 0, and detachedTask beside it is nullable and
                    // binds NULL when absent.
                    statement.bindLong(5, (long) (recurringOccurrenceEntity.isDetached ? 1 : 0));
                    String detachedTask = recurringOccurrenceEntity.detachedTask;
                    if (detachedTask == null) {
                        statement.bindNull(6);
                    } else {
                        statement.bindString(6, detachedTask);
                    }
                    String createdAt = DateTimeCodec.formatDateTime(recurringOccurrenceEntity.createdAt);
                    if (createdAt == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindString(7, createdAt);
                    }
                    String completedAt = DateTimeCodec.formatDateTime(recurringOccurrenceEntity.completedAt);
                    if (completedAt == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindString(8, completedAt);
                    }
                    String modifiedAt = DateTimeCodec.formatDateTime(recurringOccurrenceEntity.modifiedAt);
                    if (modifiedAt == null) {
                        statement.bindNull(9);
                    } else {
                        statement.bindString(9, modifiedAt);
                    }
                    // isDeleted is a 1/0 flag here too, followed by the two revision strings bound
                    // without null checks.
                    statement.bindLong(10, (long) (recurringOccurrenceEntity.isDeleted ? 1 : 0));
                    statement.bindString(11, recurringOccurrenceEntity.remoteRevision);
                    statement.bindString(12, recurringOccurrenceEntity.localRevision);
                    Object metadataConverter = dao.metadataConverter;
                    statement.bindString(13, MetadataConverter.serialize(recurringOccurrenceEntity.metadata));
                    // Index 14 repeats the id for the WHERE clause.
                    statement.bindString(14, recurringOccurrenceEntity.id);
                    return;
                }
        }
    }
}
