package app.data.tasks;

import S2.i_2;

import Y2.f_2;

import app.database.migrations.DateTimeCodec;
import app.db.entity.RecurringOccurrenceEntity;
import app.db.entity.RecurringTaskEntity;
import app.db.entity.TaskEntity;

import com.obvanex.database.StructuredDatabase_Impl;

import converters.MetadataConverter;

/**
 * Writes one entity back to its row by primary key; which table and which entity type depends on
 * id, so the caller must pass an object of the matching class or the cast in v fails.
 */
public final class EntityUpdateAdapter extends i_2 {
    // Selects the table: 0 tasks, 1 recurring, otherwise recurring_occurrences
    public final int id;
    public final TaskDaoImpl dao;

    /**
     * The constructor argument i picks the table for the whole life of the adapter; any value
     * other than 0 or 1 means recurring_occurrences.
     */
    public EntityUpdateAdapter(TaskDaoImpl taskDaoImpl, StructuredDatabase_Impl database, int i) {
        super(database, 0);
        this.id = i;
        this.dao = taskDaoImpl;
    }

    @Override
    public final String m() {
        switch (this.id) {
            case 0:
                return "UPDATE `tasks` SET `id` = ?,`type` = ?,`title` = ?,`symbol` = ?,`isSymbolSet` = ?,`color` = ?,`start` = ?,`timezone` = ?,`duration` = ?,`orderIndex` = ?,`day` = ?,`isInInbox` = ?,`isAllDay` = ?,`note` = ?,`completedAt` = ?,`createdAt` = ?,`modifiedAt` = ?,`isDeleted` = ?,`energyLevel` = ?,`lastUpdated` = ?,`remoteRevision` = ?,`localRevision` = ?,`calendarDayIndex` = ?,`isReminderDetached` = ?,`isHidden` = ?,`alertSound` = ?,`metadata` = ? WHERE `id` = ?";
            case 1:
                return "UPDATE `recurring` SET `id` = ?,`type` = ?,`title` = ?,`symbol` = ?,`isSymbolSet` = ?,`color` = ?,`start` = ?,`timezone` = ?,`duration` = ?,`isAllDay` = ?,`note` = ?,`recurringType` = ?,`interval` = ?,`dayOfMonth` = ?,`monday` = ?,`tuesday` = ?,`wednesday` = ?,`thursday` = ?,`friday` = ?,`saturday` = ?,`sunday` = ?,`startDay` = ?,`endDay` = ?,`createdAt` = ?,`modifiedAt` = ?,`isDeleted` = ?,`energyLevel` = ?,`lastUpdated` = ?,`remoteRevision` = ?,`localRevision` = ?,`calendarDayIndex` = ?,`isReminderDetached` = ?,`isHidden` = ?,`alertSound` = ?,`metadata` = ? WHERE `id` = ?";
            default:
                return "UPDATE `recurring_occurrences` SET `id` = ?,`recurringId` = ?,`day` = ?,`orderIndex` = ?,`isDetached` = ?,`detachedTask` = ?,`createdAt` = ?,`completedAt` = ?,`modifiedAt` = ?,`isDeleted` = ?,`remoteRevision` = ?,`localRevision` = ?,`metadata` = ? WHERE `id` = ?";
        }
    }

    @Override
    public final void v(f_2 statement, Object obj) {
        TaskDaoImpl dao = this.dao;
        switch (this.id) {
            case 0:
                {
                    TaskEntity taskEntity = (TaskEntity) obj;
                    // Placeholders here are 1-based and run 1 to 28; index 28 is the WHERE id.
                    statement.t(1, taskEntity.id);
                    statement.V(2, taskEntity.type);
                    statement.t(3, taskEntity.title);
                    statement.t(4, taskEntity.symbol);
                    // Booleans are stored as integers 1 or 0.
                    statement.V(5, (long) (taskEntity.isSymbolSet ? 1 : 0));
                    statement.t(6, taskEntity.color);
                    statement.z(taskEntity.start, 7);
                    String timezone = taskEntity.timezone;
                    // Nullable fields are bound as SQL NULL through E instead of passing null to
                    // the text or integer binder.
                    if (timezone == null) {
                        statement.E(8);
                    } else {
                        statement.t(8, timezone);
                    }
                    statement.V(9, taskEntity.duration);
                    Integer orderIndex = taskEntity.orderIndex;
                    if (orderIndex == null) {
                        statement.E(10);
                    } else {
                        statement.V(10, orderIndex.intValue());
                    }
                    statement.t(11, taskEntity.day);
                    statement.V(12, (long) (taskEntity.isInInbox ? 1 : 0));
                    statement.V(13, (long) (taskEntity.isAllDay ? 1 : 0));
                    statement.t(14, taskEntity.note);
                    // Timestamps are stored as formatted text; a null from the codec becomes SQL
                    // NULL.
                    String completedAt = DateTimeCodec.formatDateTime(taskEntity.completedAt);
                    if (completedAt == null) {
                        statement.E(15);
                    } else {
                        statement.t(15, completedAt);
                    }
                    String createdAt = DateTimeCodec.formatDateTime(taskEntity.createdAt);
                    if (createdAt == null) {
                        statement.E(16);
                    } else {
                        statement.t(16, createdAt);
                    }
                    String modifiedAt = DateTimeCodec.formatDateTime(taskEntity.modifiedAt);
                    if (modifiedAt == null) {
                        statement.E(17);
                    } else {
                        statement.t(17, modifiedAt);
                    }
                    statement.V(18, (long) (taskEntity.isDeleted ? 1 : 0));
                    statement.V(19, taskEntity.energyLevel);
                    String lastUpdated = DateTimeCodec.formatDateTime(taskEntity.lastUpdated);
                    if (lastUpdated == null) {
                        statement.E(20);
                    } else {
                        statement.t(20, lastUpdated);
                    }
                    statement.t(21, taskEntity.remoteRevision);
                    statement.t(22, taskEntity.localRevision);
                    Integer calendarDayIndex = taskEntity.calendarDayIndex;
                    if (calendarDayIndex == null) {
                        statement.E(23);
                    } else {
                        statement.V(23, calendarDayIndex.intValue());
                    }
                    statement.V(24, (long) (taskEntity.isReminderDetached ? 1 : 0));
                    statement.V(25, (long) (taskEntity.isHidden ? 1 : 0));
                    String alertSound = taskEntity.alertSound;
                    if (alertSound == null) {
                        statement.E(26);
                    } else {
                        statement.t(26, alertSound);
                    }
                    // This local is never read; the static metadataToString call below does the
                    // work.
                    Object metadataConverter = dao.metadataConverter;
                    statement.t(27, MetadataConverter.metadataToString(taskEntity.metadata));
                    // Must match index 1's value so the row is found by its current key.
                    statement.t(28, taskEntity.id);
                    return;
                }
            case 1:
                {
                    RecurringTaskEntity recurringTaskEntity = (RecurringTaskEntity) obj;
                    // Recurring rows use placeholders 1 to 36, with 36 the WHERE id.
                    statement.t(1, recurringTaskEntity.id);
                    statement.V(2, recurringTaskEntity.type);
                    statement.t(3, recurringTaskEntity.title);
                    statement.t(4, recurringTaskEntity.symbol);
                    statement.V(5, (long) (recurringTaskEntity.isSymbolSet ? 1 : 0));
                    statement.t(6, recurringTaskEntity.color);
                    statement.z(recurringTaskEntity.start, 7);
                    String timezone = recurringTaskEntity.timezone;
                    if (timezone == null) {
                        statement.E(8);
                    } else {
                        statement.t(8, timezone);
                    }
                    statement.V(9, recurringTaskEntity.duration);
                    statement.V(10, (long) (recurringTaskEntity.isAllDay ? 1 : 0));
                    statement.t(11, recurringTaskEntity.note);
                    statement.V(12, recurringTaskEntity.recurringType);
                    statement.V(13, recurringTaskEntity.interval);
                    statement.V(14, recurringTaskEntity.dayOfMonth);
                    // Weekday flags are bound Monday through Sunday to 15 through 21, matching the
                    // column list order.
                    statement.V(15, (long) (recurringTaskEntity.monday ? 1 : 0));
                    statement.V(16, (long) (recurringTaskEntity.tuesday ? 1 : 0));
                    statement.V(17, (long) (recurringTaskEntity.wednesday ? 1 : 0));
                    statement.V(18, (long) (recurringTaskEntity.thursday ? 1 : 0));
                    statement.V(19, (long) (recurringTaskEntity.friday ? 1 : 0));
                    statement.V(20, (long) (recurringTaskEntity.saturday ? 1 : 0));
                    statement.V(21, (long) (recurringTaskEntity.sunday ? 1 : 0));
                    statement.t(22, recurringTaskEntity.startDay);
                    statement.t(23, recurringTaskEntity.endDay);
                    String createdAt = DateTimeCodec.formatDateTime(recurringTaskEntity.createdAt);
                    if (createdAt == null) {
                        statement.E(24);
                    } else {
                        statement.t(24, createdAt);
                    }
                    String modifiedAt = DateTimeCodec.formatDateTime(recurringTaskEntity.modifiedAt);
                    if (modifiedAt == null) {
                        statement.E(25);
                    } else {
                        statement.t(25, modifiedAt);
                    }
                    statement.V(26, (long) (recurringTaskEntity.isDeleted ? 1 : 0));
                    statement.V(27, recurringTaskEntity.energyLevel);
                    String lastUpdated = DateTimeCodec.formatDateTime(recurringTaskEntity.lastUpdated);
                    if (lastUpdated == null) {
                        statement.E(28);
                    } else {
                        statement.t(28, lastUpdated);
                    }
                    statement.t(29, recurringTaskEntity.remoteRevision);
                    statement.t(30, recurringTaskEntity.localRevision);
                    Integer calendarDayIndex = recurringTaskEntity.calendarDayIndex;
                    if (calendarDayIndex == null) {
                        statement.E(31);
                    } else {
                        statement.V(31, calendarDayIndex.intValue());
                    }
                    statement.V(32, (long) (recurringTaskEntity.isReminderDetached ? 1 : 0));
                    statement.V(33, (long) (recurringTaskEntity.isHidden ? 1 : 0));
                    String alertSound = recurringTaskEntity.alertSound;
                    if (alertSound == null) {
                        statement.E(34);
                    } else {
                        statement.t(34, alertSound);
                    }
                    Object metadataConverter = dao.metadataConverter;
                    statement.t(35, MetadataConverter.metadataToString(recurringTaskEntity.metadata));
                    statement.t(36, recurringTaskEntity.id);
                    return;
                }
            default:
                {
                    RecurringOccurrenceEntity recurringOccurrenceEntity = (RecurringOccurrenceEntity) obj;
                    // Occurrence rows use placeholders 1 to 14, with 14 the WHERE id.
                    statement.t(1, recurringOccurrenceEntity.id);
                    statement.t(2, recurringOccurrenceEntity.recurringId);
                    statement.t(3, recurringOccurrenceEntity.day);
                    Integer orderIndex = recurringOccurrenceEntity.orderIndex;
                    if (orderIndex == null) {
                        statement.E(4);
                    } else {
                        statement.V(4, orderIndex.intValue());
                    }
                    statement.V(5, (long) (recurringOccurrenceEntity.isDetached ? 1 : 0));
                    String detachedTask = recurringOccurrenceEntity.detachedTask;
                    if (detachedTask == null) {
                        statement.E(6);
                    } else {
                        statement.t(6, detachedTask);
                    }
                    String createdAt = DateTimeCodec.formatDateTime(recurringOccurrenceEntity.createdAt);
                    if (createdAt == null) {
                        statement.E(7);
                    } else {
                        statement.t(7, createdAt);
                    }
                    String completedAt = DateTimeCodec.formatDateTime(recurringOccurrenceEntity.completedAt);
                    if (completedAt == null) {
                        statement.E(8);
                    } else {
                        statement.t(8, completedAt);
                    }
                    String modifiedAt = DateTimeCodec.formatDateTime(recurringOccurrenceEntity.modifiedAt);
                    if (modifiedAt == null) {
                        statement.E(9);
                    } else {
                        statement.t(9, modifiedAt);
                    }
                    statement.V(10, (long) (recurringOccurrenceEntity.isDeleted ? 1 : 0));
                    statement.t(11, recurringOccurrenceEntity.remoteRevision);
                    statement.t(12, recurringOccurrenceEntity.localRevision);
                    Object metadataConverter = dao.metadataConverter;
                    statement.t(13, MetadataConverter.metadataToString(recurringOccurrenceEntity.metadata));
                    statement.t(14, recurringOccurrenceEntity.id);
                    return;
                }
        }
    }
}
