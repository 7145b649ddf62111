/*
 * Writes and reads the task tables through Room. The constructor builds one upsertion adapter per
 * table and a set of shared delete statements; each adapter's insert and update halves share
 * static binders, and dates pass as text through DateTimeCodec. The five fetch methods load
 * relations. Each takes a map from parent id to a list, splits the map when it has more keys than
 * SQLite's bind limit, runs one IN query built by keyQuery, and appends each row to the list of
 * its parent key. fetchRecurringSubtasks nests a call to fetchOccurrenceDetached, so every
 * occurrence it loads carries its subtask occurrences.
 */
package app.data.tasks;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.migrations.DateTimeCodec;
import app.db.entity.AlertEntity;
import app.db.entity.EventEntity;
import app.db.entity.OccurrencesWithSubtasksRaw;
import app.db.entity.RecurringOccurrenceEntity;
import app.db.entity.RecurringSubtaskOccurrenceEntity;
import app.db.entity.SubtaskEntity;
import app.notifications3.SharedStatement;

import com.obvanex.database.StructuredDatabase_Impl;

import converters.MetadataConverter;

import java.util.ArrayList;
import java.util.Set;

import kotlin.Unit;

import org.joda.time.DateTime;

import planner.task.StructuredMetadata;

/**
 * Room DAO of the task tables (tasks, subtasks, recurring, recurring_occurrences and
 * recurring_subtask_occurrences). Its queries run through TaskQueryCallable2, which loads the
 * relations of the rows it reads with the fetch methods below.
 */
public final class TaskDaoImpl {
    public final RoomDatabase database;
    public final MetadataConverter metadataConverter = new MetadataConverter();
    public final EntityUpsertionAdapter upsertionAdapterOfTaskEntity;
    public final EntityUpsertionAdapter upsertionAdapterOfRecurringTaskEntity;
    public final EntityUpsertionAdapter upsertionAdapterOfRecurringOccurrenceEntity;
    public final EntityUpsertionAdapter upsertionAdapterOfSubtaskEntity;
    public final EntityUpsertionAdapter upsertionAdapterOfRecurringSubtaskOccurrenceEntity;
    // DELETE FROM tasks WHERE id = ?
    public final SharedSQLiteStatement firstByIdStatement;
    // DELETE FROM subtasks WHERE id = ?
    public final SharedSQLiteStatement secondByIdStatement;
    // One table each is emptied by these five: tasks, recurring, recurring_occurrences, subtasks
    // and recurring_subtask_occurrences.
    public final SharedSQLiteStatement firstStatement;
    public final SharedSQLiteStatement secondStatement;
    public final SharedSQLiteStatement thirdStatement;
    public final SharedSQLiteStatement fourthStatement;
    public final SharedSQLiteStatement fifthStatement;

    public TaskDaoImpl(StructuredDatabase_Impl database) {
        this.database = database;
        // The adapters for tasks, recurring tasks and occurrences share one insert class and one
        // update class, told apart by the kind 0, 1 or 2 and handed this DAO; the other two
        // tables' adapters are written inline below.
        this.upsertionAdapterOfTaskEntity = new EntityUpsertionAdapter(new EntityInsertStatement(this, database, 0), new EntityUpdateAdapter(this, database, 0));
        this.upsertionAdapterOfRecurringTaskEntity = new EntityUpsertionAdapter(new EntityInsertStatement(this, database, 1), new EntityUpdateAdapter(this, database, 1));
        this.upsertionAdapterOfRecurringOccurrenceEntity = new EntityUpsertionAdapter(new EntityInsertStatement(this, database, 2), new EntityUpdateAdapter(this, database, 2));
        // The insert runs first and the update only after a unique-key conflict, so both halves
        // must bind the same columns at the same positions; that is why both call bindSubtask.
        this.upsertionAdapterOfSubtaskEntity = new EntityUpsertionAdapter<SubtaskEntity>(new EntityInsertionAdapter<SubtaskEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `subtasks` (`id`,`taskId`,`title`,`orderIndex`,`createdAt`,`completedAt`,`modifiedAt`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SubtaskEntity entity) {
                bindSubtask(statement, entity);
            }
        }, new EntityDeletionOrUpdateAdapter<SubtaskEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE `subtasks` SET `id` = ?,`taskId` = ?,`title` = ?,`orderIndex` = ?,`createdAt` = ?,`completedAt` = ?,`modifiedAt` = ?,`isDeleted` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, SubtaskEntity entity) {
                bindSubtask(statement, entity);
                // Position 9 is the WHERE `id` = ? placeholder after the eight SET columns, so the
                // update targets the row with the subtask's current id.
                statement.bindString(9, entity.getId());
            }
        });
        this.upsertionAdapterOfRecurringSubtaskOccurrenceEntity = new EntityUpsertionAdapter<RecurringSubtaskOccurrenceEntity>(new EntityInsertionAdapter<RecurringSubtaskOccurrenceEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT INTO `recurring_subtask_occurrences` (`id`,`subtaskId`,`occurrenceId`,`completedAt`,`createdAt`,`modifiedAt`,`isDeleted`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RecurringSubtaskOccurrenceEntity entity) {
                bindSubtaskOccurrence(statement, entity);
            }
        }, new EntityDeletionOrUpdateAdapter<RecurringSubtaskOccurrenceEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE `recurring_subtask_occurrences` SET `id` = ?,`subtaskId` = ?,`occurrenceId` = ?,`completedAt` = ?,`createdAt` = ?,`modifiedAt` = ?,`isDeleted` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, RecurringSubtaskOccurrenceEntity entity) {
                bindSubtaskOccurrence(statement, entity);
                // Here the WHERE placeholder is position 8, one past the seven SET columns that
                // bindSubtaskOccurrence fills.
                statement.bindString(8, entity.getId());
            }
        });
        // The SQL of each statement is given in the field comments above; each one is compiled
        // once and reused across calls.
        this.firstByIdStatement = new SharedStatement(database, 7);
        this.secondByIdStatement = new SharedStatement(database, 8);
        this.firstStatement = new SharedStatement(database, 11);
        this.secondStatement = new SharedStatement(database, 12);
        this.thirdStatement = new SharedStatement(database, 13);
        this.fourthStatement = new SharedStatement(database, 14);
        this.fifthStatement = new SharedStatement(database, 15);
    }

    // Binds the subtask columns 1 to 8 in the order of the insert's column list.
    static void bindSubtask(SupportSQLiteStatement statement, SubtaskEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getTaskId());
        statement.bindString(3, entity.getTitle());
        statement.bindLong(4, entity.getOrderIndex());
        bindDateTime(statement, 5, entity.getCreatedAt());
        bindDateTime(statement, 6, entity.getCompletedAt());
        bindDateTime(statement, 7, entity.getModifiedAt());
        // The flag is stored as 1 or 0, and the fetch methods read it back as true for any nonzero
        // integer.
        statement.bindLong(8, entity.isDeleted() ? 1L : 0L);
    }

    // Binds the subtask occurrence columns 1 to 7 in the order of the insert's column list.
    static void bindSubtaskOccurrence(SupportSQLiteStatement statement, RecurringSubtaskOccurrenceEntity entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getSubtaskId());
        statement.bindString(3, entity.getOccurrenceId());
        bindDateTime(statement, 4, entity.getCompletedAt());
        bindDateTime(statement, 5, entity.getCreatedAt());
        bindDateTime(statement, 6, entity.getModifiedAt());
        statement.bindLong(7, entity.isDeleted() ? 1L : 0L);
    }

    // Timestamps are stored as formatted text; a null date binds NULL.
    static void bindDateTime(SupportSQLiteStatement statement, int index, DateTime value) {
        // Insert and update both pass through here, so a date is always written in the one text
        // form that readDateTime parses back with the same codec.
        String text = DateTimeCodec.formatDateTime(value);
        if (text == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, text);
        }
    }

    // A NULL column reads as null; a required one throws like the other row readers.
    static DateTime readDateTime(Cursor cursor, int index, boolean required) {
        // Callers pass required as true for columns the entity needs, such as subtasks' createdAt,
        // and false for optional ones such as completedAt. Present text that the codec turns into
        // null also counts as missing.
        DateTime value = DateTimeCodec.parseDateTime(cursor.isNull(index) ? null : cursor.getString(index));
        if (value == null && required) {
            throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
        }
        return value;
    }

    // Builds "<select> IN (?,?,...)" and binds the map's keys to it.
    static RoomSQLiteQuery keyQuery(String select, Set<String> keys) {
        // With keys {a, b, c} this builds the select followed by "?,?,?)" and binds 1=a, 2=b, 3=c.
        // Every select passed in ends with "IN (", and the fetch methods return before calling
        // this on an empty map.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(select);
        StringUtil.appendPlaceholders(builder, keys.size());
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), keys.size());
        int index = 1;
        // Binding follows the set's iteration order, and the same set's size gave the placeholder
        // count, so the number of placeholders and the number of bound values agree.
        for (String key : keys) {
            query.bindString(index, key);
            index++;
        }
        return query;
    }

    /**
     * Fills each list of the map, keyed by task id, with that task's subtask rows.
     */
    public void fetchSubtasks(ArrayMap<String, ArrayList<SubtaskEntity>> map) {
        Set<String> keys = map.keySet();
        // An empty map needs no query; without this return keyQuery would build an IN clause with
        // nothing inside the parentheses.
        if (keys.isEmpty()) {
            return;
        }
        // Beyond RoomDatabase.MAX_BIND_PARAMETER_CNT keys (999), one IN list would pass SQLite's
        // bind limit. Room then splits the map into parts of at most that size, for example 2000
        // keys into 999, 999 and 2, and calls back once for each part. With true, each part shares
        // this map's lists, so filling a part fills these lists.
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, part -> {
                fetchSubtasks(part);
                return Unit.INSTANCE;
            });
            return;
        }
        RoomSQLiteQuery query = keyQuery("SELECT `id`,`taskId`,`title`,`orderIndex`,`createdAt`,`completedAt`,`modifiedAt`,`isDeleted` FROM `subtasks` WHERE `taskId` IN (", keys);
        // false: this cursor is walked only once, so Room is not asked to copy it into memory.
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "taskId");
            // Without a taskId column no row can be matched to a list, so the lists stay as they
            // were; the finally block still closes the cursor.
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // A row whose taskId has no entry in the map is skipped; several rows of one task
                // all go into that task's list.
                ArrayList<SubtaskEntity> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    // Indices follow the select list, from 0 id to 7 isDeleted. createdAt must be
                    // present, while completedAt and modifiedAt may be NULL.
                    relation.add(new SubtaskEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3), readDateTime(cursor, 4, true), readDateTime(cursor, 5, false), readDateTime(cursor, 6, false), cursor.getInt(7) != 0));
                }
            }
        } finally {
            // The finally block runs on the early return and on a throw from readDateTime, so
            // either way the cursor is closed and the query goes back to Room's pool for reuse.
            cursor.close();
            query.release();
        }
    }

    /**
     * Fills each list of the map, keyed by recurring task id, with that task's occurrences, each
     * together with its subtask occurrences.
     */
    public void fetchRecurringSubtasks(ArrayMap<String, ArrayList<OccurrencesWithSubtasksRaw>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, part -> {
                fetchRecurringSubtasks(part);
                return Unit.INSTANCE;
            });
            return;
        }
        RoomSQLiteQuery query = keyQuery("SELECT `id`,`recurringId`,`day`,`orderIndex`,`isDetached`,`detachedTask`,`createdAt`,`completedAt`,`modifiedAt`,`isDeleted`,`remoteRevision`,`localRevision`,`metadata` FROM `recurring_occurrences` WHERE `recurringId` IN (", keys);
        // The cursor is walked twice: once for the occurrence ids, once for the rows.
        Cursor cursor = DBUtil.query(database, query, true, null);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "recurringId");
            if (keyIndex == -1) {
                return;
            }
            // Maps each occurrence id in these rows to its own list, one entry per distinct id;
            // containsKey keeps a repeated id from replacing a list that already exists.
            ArrayMap<String, ArrayList<RecurringSubtaskOccurrenceEntity>> subtaskOccurrences = new ArrayMap<>();
            while (cursor.moveToNext()) {
                String occurrenceId = cursor.getString(0);
                if (!subtaskOccurrences.containsKey(occurrenceId)) {
                    subtaskOccurrences.put(occurrenceId, new ArrayList<>());
                }
            }
            // Rewinds to before the first row so the second loop sees every row again; left at the
            // end, that loop would add no occurrence.
            cursor.moveToPosition(-1);
            // Fills all the subtask-occurrence lists in one query, or one per part, before any
            // occurrence is built, so every pair made below gets a complete list.
            fetchOccurrenceDetached(subtaskOccurrences);
            while (cursor.moveToNext()) {
                ArrayList<OccurrencesWithSubtasksRaw> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    // orderIndex and detachedTask may be NULL and then stay null instead of
                    // reading as 0 or an empty string.
                    Integer orderIndex = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                    String detachedTask = cursor.isNull(5) ? null : cursor.getString(5);
                    // The metadata column's text becomes a StructuredMetadata through
                    // MetadataConverter.parseMetadata.
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(12));
                    // Indices follow the select list from 0 to 12. createdAt (6) and modifiedAt
                    // (8) must be present, completedAt (7) may be NULL, and isDetached (4) and
                    // isDeleted (9) read as true for any nonzero integer.
                    RecurringOccurrenceEntity occurrence = new RecurringOccurrenceEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2), orderIndex, cursor.getInt(4) != 0, detachedTask, readDateTime(cursor, 6, true), readDateTime(cursor, 7, false), readDateTime(cursor, 8, true), cursor.getInt(9) != 0, cursor.getString(10), cursor.getString(11), metadata);
                    // The occurrence's id was collected in the first pass over these same rows, so
                    // the lookup always finds a list; an occurrence with no subtask occurrences
                    // gets an empty list, not null.
                    relation.add(new OccurrencesWithSubtasksRaw(occurrence, subtaskOccurrences.get(cursor.getString(0))));
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Fills each list of the map, keyed by task id, with that task's alert rows.
     */
    public void fetchOccurrences(ArrayMap<String, ArrayList<AlertEntity>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, part -> {
                fetchOccurrences(part);
                return Unit.INSTANCE;
            });
            return;
        }
        // Rows are grouped by taskId, as in fetchSubtasks; with 3 keys the query ends in "IN
        // (?,?,?)".
        RoomSQLiteQuery query = keyQuery("SELECT `id`,`taskId`,`type`,`offset`,`time` FROM `alert` WHERE `taskId` IN (", keys);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "taskId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<AlertEntity> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    // offset and time may be NULL and then stay null; time is read as a float.
                    Integer offset = cursor.isNull(3) ? null : Integer.valueOf(cursor.getInt(3));
                    Float time = cursor.isNull(4) ? null : Float.valueOf(cursor.getFloat(4));
                    relation.add(new AlertEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2), offset, time));
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Fills each list of the map, keyed by task id, with that task's event rows.
     */
    public void fetchAttachments(ArrayMap<String, ArrayList<EventEntity>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchArrayMap(map, true, part -> {
                fetchAttachments(part);
                return Unit.INSTANCE;
            });
            return;
        }
        RoomSQLiteQuery query = keyQuery("SELECT `id`,`taskId`,`device`,`source` FROM `events` WHERE `taskId` IN (", keys);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "taskId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<EventEntity> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    // The four columns are read as text in the order of the select list, matching
                    // the column order that bindEvent writes.
                    relation.add(new EventEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3)));
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Fills each list of the map, keyed by occurrence id, with that occurrence's subtask
     * occurrence rows.
     */
    public void fetchOccurrenceDetached(ArrayMap<String, ArrayList<RecurringSubtaskOccurrenceEntity>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // When called from fetchRecurringSubtasks, the map holds one key per distinct
            // occurrence id, so a large recurring load can be split here too.
            RelationUtil.recursiveFetchArrayMap(map, true, part -> {
                fetchOccurrenceDetached(part);
                return Unit.INSTANCE;
            });
            return;
        }
        RoomSQLiteQuery query = keyQuery("SELECT `id`,`subtaskId`,`occurrenceId`,`completedAt`,`createdAt`,`modifiedAt`,`isDeleted` FROM `recurring_subtask_occurrences` WHERE `occurrenceId` IN (", keys);
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Rows are matched by occurrenceId, the same id fetchRecurringSubtasks uses as the key
            // of its subtask-occurrence lists.
            int keyIndex = CursorUtil.getColumnIndex(cursor, "occurrenceId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList<RecurringSubtaskOccurrenceEntity> relation = map.get(cursor.getString(keyIndex));
                if (relation != null) {
                    // In this table completedAt (3) may be NULL, while createdAt (4) and
                    // modifiedAt (5) must be present; isDeleted (6) reads as true for any nonzero
                    // integer.
                    relation.add(new RecurringSubtaskOccurrenceEntity(cursor.getString(0), cursor.getString(1), cursor.getString(2), readDateTime(cursor, 3, false), readDateTime(cursor, 4, true), readDateTime(cursor, 5, true), cursor.getInt(6) != 0));
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }
}
