/*
 * Supplies Room's insertion adapter with the SQL and the parameter binding for three tables,
 * chosen by the variant given at construction. createQuery returns an INSERT with one placeholder
 * per column, and bind fills those placeholders from a TaskEntity, a RecurringTaskEntity or a
 * RecurringOccurrenceEntity in the same column order. The two switches must agree: bind casts the
 * entity by variant, so an entity of another type throws ClassCastException. Booleans are stored
 * as 1 or 0, date-times as strings from DateTimeCodec, and metadata as the string
 * MetadataConverter.serialize returns.
 */
package app.data.tasks;

import app.database.migrations.DateTimeCodec;

import app.db.entity.RecurringOccurrenceEntity;
import app.db.entity.RecurringTaskEntity;
import app.db.entity.TaskEntity;

import com.obvanex.database.StructuredDatabase_Impl;

import converters.MetadataConverter;

import org.joda.time.format.DateTimeFormatter;

import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class EntityInsertStatement extends EntityInsertionAdapter {
    // 0 inserts tasks, 1 recurring tasks, anything else recurring occurrences.
    public final int variant;
    public final TaskDaoImpl dao;

    /**
     * The database goes to the Room adapter base class, which uses createQuery and bind to run
     * inserts; the variant stays fixed for the adapter's lifetime.
     */
    public EntityInsertStatement(TaskDaoImpl dao, StructuredDatabase_Impl database, int variant) {
        super(database);
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                // 27 columns and 27 placeholders; bind positions 1 to 27 follow this list, so
                // adding a column needs a new placeholder and a bind call at the matching index.
                // The statement has no conflict clause, so SQLite's default ABORT applies when a
                // constraint is violated.
                return "INSERT INTO `tasks` (`id`,`type`,`title`,`symbol`,`isSymbolSet`,`color`,`start`,`timezone`,`duration`,`orderIndex`,`day`,`isInInbox`,`isAllDay`,`note`,`completedAt`,`createdAt`,`modifiedAt`,`isDeleted`,`energyLevel`,`lastUpdated`,`remoteRevision`,`localRevision`,`calendarDayIndex`,`isReminderDetached`,`isHidden`,`alertSound`,`metadata`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 1:
                // 35 columns and 35 placeholders, matched one-to-one by the positions bound in the
                // variant 1 branch of bind.
                return "INSERT INTO `recurring` (`id`,`type`,`title`,`symbol`,`isSymbolSet`,`color`,`start`,`timezone`,`duration`,`isAllDay`,`note`,`recurringType`,`interval`,`dayOfMonth`,`monday`,`tuesday`,`wednesday`,`thursday`,`friday`,`saturday`,`sunday`,`startDay`,`endDay`,`createdAt`,`modifiedAt`,`isDeleted`,`energyLevel`,`lastUpdated`,`remoteRevision`,`localRevision`,`calendarDayIndex`,`isReminderDetached`,`isHidden`,`alertSound`,`metadata`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // 13 columns and 13 placeholders, bound by the default branch of bind.
                return "INSERT INTO `recurring_occurrences` (`id`,`recurringId`,`day`,`orderIndex`,`isDetached`,`detachedTask`,`createdAt`,`completedAt`,`modifiedAt`,`isDeleted`,`remoteRevision`,`localRevision`,`metadata`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    // Binds the entity's fields in the column order of createQuery().
    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        TaskDaoImpl dao = this.dao;
        switch (variant) {
            case 0:
                // Indexes are 1-based as in SQLite parameter binding; each call below writes the
                // column at the same position in the task INSERT.
                TaskEntity entityTaskEntity = (TaskEntity) entity;
                statement.bindString(1, entityTaskEntity.id);
                statement.bindLong(2, entityTaskEntity.type);
                statement.bindString(3, entityTaskEntity.title);
                statement.bindString(4, entityTaskEntity.symbol);
                // Booleans become integers: isSymbolSet true binds 1L, false binds 0L.
                statement.bindLong(5, entityTaskEntity.isSymbolSet ? 1L : 0L);
                statement.bindString(6, entityTaskEntity.color);
                // start is the hour of day as a fraction, bound as a double.
                statement.bindDouble(7, entityTaskEntity.start);
                // Nullable fields are checked and sent through bindNull; fields such as title and
                // color go straight to bindString with no check.
                String value = entityTaskEntity.timezone;
                if (value == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value);
                }
                statement.bindLong(9, entityTaskEntity.duration);
                // orderIndex is a nullable Integer; a present value is widened to long, so 3 binds
                // 3L and null binds SQL NULL.
                Integer value10 = entityTaskEntity.orderIndex;
                if (value10 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, (long) value10.intValue());
                }
                statement.bindString(11, entityTaskEntity.day);
                statement.bindLong(12, entityTaskEntity.isInInbox ? 1L : 0L);
                boolean taskAllDay = entityTaskEntity.isAllDay;
                statement.bindLong(13, taskAllDay ? 1L : 0L);
                statement.bindString(14, entityTaskEntity.note);
                DateTimeFormatter parser = DateTimeCodec.parser;
                // formatDateTime's result is checked for null, and a null result leaves column 15
                // NULL; otherwise the formatted text is stored. The same pattern covers createdAt,
                // modifiedAt and lastUpdated.
                String dateTime = DateTimeCodec.formatDateTime(entityTaskEntity.completedAt);
                if (dateTime == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, dateTime);
                }
                String dateTime2 = DateTimeCodec.formatDateTime(entityTaskEntity.createdAt);
                if (dateTime2 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, dateTime2);
                }
                String dateTime3 = DateTimeCodec.formatDateTime(entityTaskEntity.modifiedAt);
                if (dateTime3 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, dateTime3);
                }
                boolean taskDeleted = entityTaskEntity.isDeleted;
                statement.bindLong(18, taskDeleted ? 1L : 0L);
                statement.bindLong(19, entityTaskEntity.energyLevel);
                String dateTime4 = DateTimeCodec.formatDateTime(entityTaskEntity.lastUpdated);
                if (dateTime4 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, dateTime4);
                }
                // Both revision strings are bound as they are, with no null check.
                statement.bindString(21, entityTaskEntity.remoteRevision);
                statement.bindString(22, entityTaskEntity.localRevision);
                // calendarDayIndex is nullable like orderIndex and follows the same NULL-or-long
                // rule.
                Integer calendarIndex = entityTaskEntity.calendarDayIndex;
                if (calendarIndex == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, (long) calendarIndex.intValue());
                }
                boolean taskReminderDetached = entityTaskEntity.isReminderDetached;
                statement.bindLong(24, taskReminderDetached ? 1L : 0L);
                boolean taskHidden = entityTaskEntity.isHidden;
                statement.bindLong(25, taskHidden ? 1L : 0L);
                String str2 = entityTaskEntity.alertSound;
                if (str2 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, str2);
                }
                Object emptyObj = dao.metadataConverter;
                // Metadata is bound through bindString with no null check, as the text
                // MetadataConverter.serialize produces.
                statement.bindString(27, MetadataConverter.serialize(entityTaskEntity.metadata));
                return;
            case 1:
                // Positions 1 to 9 bind the same fields as the task branch; after that the order
                // follows the recurring column list, so a shared field can sit at a different
                // index, for example isAllDay at 13 for tasks but 10 here.
                RecurringTaskEntity recurringTaskEntity = (RecurringTaskEntity) entity;
                statement.bindString(1, recurringTaskEntity.id);
                statement.bindLong(2, (long) recurringTaskEntity.type);
                statement.bindString(3, recurringTaskEntity.title);
                statement.bindString(4, recurringTaskEntity.symbol);
                boolean recurringSymbolSet = recurringTaskEntity.isSymbolSet;
                statement.bindLong(5, recurringSymbolSet ? 1L : 0L);
                statement.bindString(6, recurringTaskEntity.color);
                statement.bindDouble(7, recurringTaskEntity.start);
                String str3 = recurringTaskEntity.timezone;
                if (str3 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, str3);
                }
                statement.bindLong(9, recurringTaskEntity.duration);
                boolean recurringAllDay = recurringTaskEntity.isAllDay;
                statement.bindLong(10, recurringAllDay ? 1L : 0L);
                statement.bindString(11, recurringTaskEntity.note);
                // recurringType, interval and dayOfMonth are widened from int to long with no
                // range check.
                statement.bindLong(12, (long) recurringTaskEntity.recurringType);
                statement.bindLong(13, (long) recurringTaskEntity.interval);
                statement.bindLong(14, (long) recurringTaskEntity.dayOfMonth);
                // Weekday flags fill positions 15 (monday) through 21 (sunday), each as 1 or 0; a
                // weekly rule on Monday and Friday binds 1 at 15 and 19 and 0 elsewhere.
                boolean monday = recurringTaskEntity.monday;
                statement.bindLong(15, monday ? 1L : 0L);
                boolean tuesday = recurringTaskEntity.tuesday;
                statement.bindLong(16, tuesday ? 1L : 0L);
                boolean wednesday = recurringTaskEntity.wednesday;
                statement.bindLong(17, wednesday ? 1L : 0L);
                boolean thursday = recurringTaskEntity.thursday;
                statement.bindLong(18, thursday ? 1L : 0L);
                boolean friday = recurringTaskEntity.friday;
                statement.bindLong(19, friday ? 1L : 0L);
                boolean saturday = recurringTaskEntity.saturday;
                statement.bindLong(20, saturday ? 1L : 0L);
                boolean sunday = recurringTaskEntity.sunday;
                statement.bindLong(21, sunday ? 1L : 0L);
                // startDay and endDay are bound through bindString without a null check, unlike
                // timezone.
                statement.bindString(22, recurringTaskEntity.startDay);
                statement.bindString(23, recurringTaskEntity.endDay);
                DateTimeFormatter parser2 = DateTimeCodec.parser;
                // createdAt, modifiedAt and lastUpdated sit at 24, 25 and 28 here, with isDeleted
                // and energyLevel between them.
                String dateTime5 = DateTimeCodec.formatDateTime(recurringTaskEntity.createdAt);
                if (dateTime5 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, dateTime5);
                }
                String dateTime6 = DateTimeCodec.formatDateTime(recurringTaskEntity.modifiedAt);
                if (dateTime6 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, dateTime6);
                }
                boolean recurringDeleted = recurringTaskEntity.isDeleted;
                statement.bindLong(26, recurringDeleted ? 1L : 0L);
                statement.bindLong(27, (long) recurringTaskEntity.energyLevel);
                String dateTime7 = DateTimeCodec.formatDateTime(recurringTaskEntity.lastUpdated);
                if (dateTime7 == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindString(28, dateTime7);
                }
                statement.bindString(29, recurringTaskEntity.remoteRevision);
                statement.bindString(30, recurringTaskEntity.localRevision);
                Integer integer2 = recurringTaskEntity.calendarDayIndex;
                if (integer2 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, (long) integer2.intValue());
                }
                boolean recurringReminderDetached = recurringTaskEntity.isReminderDetached;
                statement.bindLong(32, recurringReminderDetached ? 1L : 0L);
                boolean recurringHidden = recurringTaskEntity.isHidden;
                statement.bindLong(33, recurringHidden ? 1L : 0L);
                String str4 = recurringTaskEntity.alertSound;
                if (str4 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, str4);
                }
                Object emptyObj4 = dao.metadataConverter;
                // Metadata fills the last position, 35, matching the final column of the recurring
                // INSERT.
                statement.bindString(35, MetadataConverter.serialize(recurringTaskEntity.metadata));
                return;
            default:
                // Every variant other than 0 and 1 reaches this branch; positions 1 to 13 follow
                // the recurring_occurrences column list.
                RecurringOccurrenceEntity recurringOccurrenceEntity = (RecurringOccurrenceEntity) entity;
                statement.bindString(1, recurringOccurrenceEntity.id);
                statement.bindString(2, recurringOccurrenceEntity.recurringId);
                statement.bindString(3, recurringOccurrenceEntity.day);
                // orderIndex is nullable here too and binds NULL when missing.
                Integer integer3 = recurringOccurrenceEntity.orderIndex;
                if (integer3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, (long) integer3.intValue());
                }
                boolean occurrenceDetached = recurringOccurrenceEntity.isDetached;
                statement.bindLong(5, occurrenceDetached ? 1L : 0L);
                // detachedTask is nullable; isDetached at position 5 is always bound as 1 or 0.
                String str5 = recurringOccurrenceEntity.detachedTask;
                if (str5 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str5);
                }
                DateTimeFormatter parser3 = DateTimeCodec.parser;
                String dateTime8 = DateTimeCodec.formatDateTime(recurringOccurrenceEntity.createdAt);
                if (dateTime8 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, dateTime8);
                }
                // In this table completedAt (8) comes after createdAt (7), the reverse of the task
                // branch, where completedAt is 15 and createdAt is 16.
                String dateTime9 = DateTimeCodec.formatDateTime(recurringOccurrenceEntity.completedAt);
                if (dateTime9 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, dateTime9);
                }
                String dateTime10 = DateTimeCodec.formatDateTime(recurringOccurrenceEntity.modifiedAt);
                if (dateTime10 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, dateTime10);
                }
                boolean occurrenceDeleted = recurringOccurrenceEntity.isDeleted;
                statement.bindLong(10, occurrenceDeleted ? 1L : 0L);
                // Revisions go to positions 11 and 12 and metadata to 13, closing the 13
                // placeholders.
                statement.bindString(11, recurringOccurrenceEntity.remoteRevision);
                statement.bindString(12, recurringOccurrenceEntity.localRevision);
                Object emptyObj2 = dao.metadataConverter;
                statement.bindString(13, MetadataConverter.serialize(recurringOccurrenceEntity.metadata));
                return;
        }
    }
}
