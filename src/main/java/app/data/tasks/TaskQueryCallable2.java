/*
 * Maps the rows of one prepared query, run on the owner's database, into task, recurring-task,
 * occurrence or subtask objects, or into a single integer; queryIndex chooses the branch. Every
 * branch opens a Sentry child span when a parent span is active. The branches that attach related
 * rows run in a transaction and read the cursor twice. The first pass files every row id into
 * per-relation maps, which go to the owner's fetch helpers. The second pass builds each entity and
 * attaches the lists held under its id. Scalar branches return the first column of the first row,
 * or 0, and the statement is released only in finalize().
 */
package app.data.tasks;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.migrations.DateTimeCodec;
import app.db.entity.OccurrencesWithSubtasksRaw;
import app.db.entity.RecurringOccurrenceEntity;
import app.db.entity.RecurringSubtaskOccurrenceEntity;
import app.db.entity.RecurringTaskEntity;
import app.db.entity.RecurringTaskWithSubtasksRaw;
import app.db.entity.SubtaskEntity;
import app.db.entity.TaskEntity;
import app.db.entity.TaskWithDetailsRaw;

import com.obvanex.database.StructuredDatabase_Impl;

import converters.MetadataConverter;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.joda.time.DateTime;

import planner.task.StructuredMetadata;

/**
 * Runs one of the task DAO's queries, chosen by {@code queryIndex}, inside a Sentry span.
 */
@SuppressWarnings("unchecked")
public final class TaskQueryCallable2 implements Callable {
    /**
     * Selects the branch in call(). Values 0 through 22 each have their own case, and any other
     * value, negatives included, falls to default, which does the same first-column integer read
     * as case 19. finalize() also switches on this value, but every one of its cases performs the
     * same release, so there it has no effect on the outcome.
     */
    public final int queryIndex;
    /**
     * Supplies both the database every branch queries, cast to StructuredDatabase_Impl at each
     * use, and the fetch helpers that receive the id-keyed maps between the two cursor passes. All
     * branches read the same database field, so the instance passed in here decides where every
     * query runs.
     */
    public final TaskDaoImpl owner;
    /**
     * The prepared query executed by call(). call() never releases it, so one TaskQueryCallable2
     * can run the same query again and again; the only release in this class happens in
     * finalize().
     */
    public final RoomSQLiteQuery statement;

    /**
     * Only stores the three values; no query runs and nothing is checked until call(). A null
     * owner or statement would surface only as a NullPointerException once call() or finalize()
     * dereferences it.
     */
    public TaskQueryCallable2(TaskDaoImpl owner, RoomSQLiteQuery statement, int queryIndex) {
        this.queryIndex = queryIndex;
        this.owner = owner;
        this.statement = statement;
    }

    /**
     * Dispatches on queryIndex and returns the branch result as a plain Object. Depending on the
     * branch, that is an ArrayList of wrapped entities, one wrapped entity or null, a
     * SubtaskEntity or null, or a boxed Integer count. Exceptions raised while reading, such as a
     * column missing from the result or a null creation timestamp, reach the caller only after the
     * cursor is closed, any transaction has ended and the span has been finished.
     */
    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Cases 0, 1, 5, 19 and default are written out inline; every other case delegates to a
        // private helper with the same span, transaction and cursor pattern, so a change to that
        // pattern has to be made in each copy.
        switch (queryIndex) {
            // Case 0 returns an ArrayList of RecurringTaskWithSubtasksRaw, one per cursor row,
            // each carrying four related lists: subtasks, recurring subtasks, occurrences and
            // attachments. An empty result gives an empty list, never null.
            case 0: {
                // Sentry.getSpan() gives the span active on the current scope, or null when
                // nothing is being traced. In that case span stays null, every later finish call
                // is skipped, and the query still runs untraced.
                ISpan parentSpan = Sentry.getSpan();
                // The child span uses the operation "db.sql.room" with the DAO class name as its
                // description, so each query run through this callable appears nested under
                // whatever span was active when call() started.
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
                // The cast pins the concrete database type. beginTransaction, the query, the fetch
                // calls made through owner and endTransaction all work against this one instance.
                RoomDatabase database = (StructuredDatabase_Impl) owner.database;
                // The transaction is opened before the main query and closed only after the four
                // fetch calls and both cursor passes. The recurring tasks and the related rows
                // gathered for them are therefore read inside one transaction rather than as
                // separate reads.
                database.beginTransaction();
                // Declared outside the try so it can be returned after both finally blocks. It is
                // assigned only once the first pass and the fetch calls have finished, so an
                // exception before then leaves nothing to return.
                ArrayList result;
                try {
                    // The true flag is passed in every branch that later rewinds and re-reads its
                    // cursor. The single-pass branches, case 5, cases 6 and 7 and the scalar
                    // reads, pass false.
                    Cursor cursor = DBUtil.query(database, statement, true);
                    try {
                        // Column positions are looked up once, by name, before either loop.
                        // getColumnIndexOrThrow throws when a name is absent, so a projection
                        // lacking any of these 35 columns fails here, before a single row is
                        // mapped, and the transaction ends without being marked successful.
                        int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int typeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int symbolColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                        int isSymbolSetColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSymbolSet");
                        int colorColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                        int startColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                        int timezoneColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                        int durationColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        int isAllDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
                        int noteColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                        // recurringType, interval and dayOfMonth are read as plain ints with no
                        // null check, unlike calendarDayIndex further down, which is boxed so that
                        // an SQL NULL survives as null.
                        int recurringTypeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "recurringType");
                        int intervalColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
                        int dayOfMonthColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "dayOfMonth");
                        // The seven weekday columns are resolved one by one and later become seven
                        // separate booleans, passed to the RecurringTaskEntity constructor in
                        // Monday-to-Sunday order right after dayOfMonth.
                        int mondayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "monday");
                        int tuesdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tuesday");
                        int wednesdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "wednesday");
                        int thursdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "thursday");
                        int fridayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "friday");
                        int saturdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "saturday");
                        int sundayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sunday");
                        // startDay and endDay are carried as raw strings. No date parsing happens
                        // for them here, unlike the createdAt, modifiedAt and lastUpdated columns,
                        // which go through DateTimeCodec.
                        int startDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "startDay");
                        int endDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "endDay");
                        int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                        int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        int energyLevelColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "energyLevel");
                        // lastUpdated is resolved next to the revision columns but is parsed like
                        // the other timestamps; it is optional and is not checked for null.
                        int lastUpdatedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                        int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                        int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                        int calendarDayIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "calendarDayIndex");
                        int isReminderDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isReminderDetached");
                        int isHiddenColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                        int alertSoundColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "alertSound");
                        int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                        // One map per relation, all keyed by the row id string. ArrayMap(0) starts
                        // with zero capacity and grows as ids are added, so a small result costs
                        // little memory.
                        ArrayMap subtasksMap = new ArrayMap(0);
                        ArrayMap recurringSubtasksMap = new ArrayMap(0);
                        ArrayMap occurrencesMap = new ArrayMap(0);
                        ArrayMap attachmentsMap = new ArrayMap(0);
                        // Collect the ids first so the related rows can be fetched in bulk.
                        while (cursor.moveToNext()) {
                            // The containsKey check adds at most one key per distinct id. For
                            // example, rows with ids a, b, a leave each map with exactly two keys,
                            // a and b, each holding its own empty list.
                            String subtasksKey = cursor.getString(idColIdx);
                            if (!subtasksMap.containsKey(subtasksKey)) {
                                subtasksMap.put(subtasksKey, new ArrayList());
                            }
                            // The id is read from the cursor again for each map instead of reusing
                            // subtasksKey. The value is identical, so all four maps end up with
                            // the same key set after this loop.
                            String recurringSubtasksKey = cursor.getString(idColIdx);
                            if (!recurringSubtasksMap.containsKey(recurringSubtasksKey)) {
                                recurringSubtasksMap.put(recurringSubtasksKey, new ArrayList());
                            }
                            String occurrencesKey = cursor.getString(idColIdx);
                            if (!occurrencesMap.containsKey(occurrencesKey)) {
                                occurrencesMap.put(occurrencesKey, new ArrayList());
                            }
                            // The attachments map gets the same keys as the other three. Every row
                            // id therefore has an entry in every map before any fetch call runs.
                            String attachmentsKey = cursor.getString(idColIdx);
                            if (!attachmentsMap.containsKey(attachmentsKey)) {
                                attachmentsMap.put(attachmentsKey, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row, so the moveToNext in the second loop
                        // lands on row 0. Without it the cursor would still sit past the last row
                        // after the first loop, and the second loop would build nothing, returning
                        // an empty list despite having rows.
                        cursor.moveToPosition(-1);
                        // The four fetch calls run after every id has been collected and before
                        // any entity is built. Whatever they leave in the lists is already there
                        // when the second loop reads them back. Each call receives only its own
                        // map, in the order subtasks, recurring subtasks, occurrences,
                        // attachments.
                        owner.fetchSubtasks(subtasksMap);
                        owner.fetchRecurringSubtasks(recurringSubtasksMap);
                        owner.fetchOccurrences(occurrencesMap);
                        owner.fetchAttachments(attachmentsMap);
                        // Capacity equals the row count, so adding one wrapper per row never
                        // forces the list to grow; for 3 rows the list is sized for exactly 3.
                        result = new ArrayList(cursor.getCount());
                        // Second pass: one wrapper per cursor row, in cursor order. Duplicate ids
                        // are not merged. For rows with ids a, b, a, three wrappers are built, and
                        // the first and third hold the very same list objects taken from the maps
                        // under key a.
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idColIdx);
                            int type = cursor.getInt(typeColIdx);
                            String title = cursor.getString(titleColIdx);
                            String symbol = cursor.getString(symbolColIdx);
                            // SQLite stores flags as integers, so any nonzero value reads as true.
                            // A stored 1 gives true, 0 gives false, and a stray 2 would also give
                            // true. The same rule applies to every boolean column in this class.
                            boolean isSymbolSet = cursor.getInt(isSymbolSetColIdx) != 0;
                            String color = cursor.getString(colorColIdx);
                            // start comes back through getFloat, so a stored REAL such as 9.5
                            // arrives as 9.5f, and an integer stored there is widened to a float.
                            float start = cursor.getFloat(startColIdx);
                            // Only timezone and alertSound get an explicit isNull check among the
                            // text columns here; an SQL NULL in either becomes a Java null. The
                            // other text columns go straight through getString.
                            String timezone = cursor.isNull(timezoneColIdx) ? null : cursor.getString(timezoneColIdx);
                            int duration = cursor.getInt(durationColIdx);
                            boolean isAllDay = cursor.getInt(isAllDayColIdx) != 0;
                            String note = cursor.getString(noteColIdx);
                            // recurringType is passed on as the raw stored integer; no mapping to
                            // another type happens in this method.
                            int recurringType = cursor.getInt(recurringTypeColIdx);
                            int interval = cursor.getInt(intervalColIdx);
                            int dayOfMonth = cursor.getInt(dayOfMonthColIdx);
                            boolean monday = cursor.getInt(mondayColIdx) != 0;
                            boolean tuesday = cursor.getInt(tuesdayColIdx) != 0;
                            boolean wednesday = cursor.getInt(wednesdayColIdx) != 0;
                            boolean thursday = cursor.getInt(thursdayColIdx) != 0;
                            boolean friday = cursor.getInt(fridayColIdx) != 0;
                            boolean saturday = cursor.getInt(saturdayColIdx) != 0;
                            boolean sunday = cursor.getInt(sundayColIdx) != 0;
                            String startDay = cursor.getString(startDayColIdx);
                            String endDay = cursor.getString(endDayColIdx);
                            // The column is handed to the codec as null when it is SQL NULL,
                            // otherwise as its stored text. createdAt is the one timestamp that
                            // must come back non-null from DateTimeCodec.parseDateTime.
                            DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                            if (createdAt == null) {
                                // Throwing here leaves the try before setTransactionSuccessful.
                                // The finally blocks then close the cursor, end the transaction
                                // unmarked and finish the span, and the caller gets this exception
                                // instead of a partial list.
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            // modifiedAt is allowed to stay null for recurring task rows; no check
                            // follows it. The occurrence and completion branches do require it.
                            DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                            boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                            int energyLevel = cursor.getInt(energyLevelColIdx);
                            // lastUpdated may also be null; it is passed to the entity as whatever
                            // the codec returns.
                            DateTime lastUpdated = DateTimeCodec.parseDateTime(cursor.isNull(lastUpdatedColIdx) ? null : cursor.getString(lastUpdatedColIdx));
                            String remoteRevision = cursor.getString(remoteRevisionColIdx);
                            String localRevision = cursor.getString(localRevisionColIdx);
                            // calendarDayIndex is boxed so that SQL NULL stays null rather than
                            // being read as a number. A stored 3 becomes Integer 3.
                            Integer calendarDayIndex = cursor.isNull(calendarDayIndexColIdx) ? null : Integer.valueOf(cursor.getInt(calendarDayIndexColIdx));
                            boolean isReminderDetached = cursor.getInt(isReminderDetachedColIdx) != 0;
                            boolean isHidden = cursor.getInt(isHiddenColIdx) != 0;
                            String alertSound = cursor.isNull(alertSoundColIdx) ? null : cursor.getString(alertSoundColIdx);
                            // metadata text goes to MetadataConverter.parseMetadata without a null
                            // check. What a null string turns into is decided by that converter
                            // alone.
                            StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                            // The constructor receives the 35 values in the same order the column
                            // indexes were resolved, from id through metadata. Reordering either
                            // list without the other would silently put values into the wrong
                            // fields wherever the types line up.
                            RecurringTaskEntity recurringTaskEntity = new RecurringTaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, isAllDay, note, recurringType, interval, dayOfMonth, monday, tuesday, wednesday, thursday, friday, saturday, sunday, startDay, endDay, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata);
                            // The first pass stored a list under this same key in every map, so
                            // each lookup here finds the entry made for this id.
                            ArrayList subtasks = (ArrayList) subtasksMap.get(cursor.getString(idColIdx));
                            ArrayList recurringSubtasks = (ArrayList) recurringSubtasksMap.get(cursor.getString(idColIdx));
                            ArrayList occurrences = (ArrayList) occurrencesMap.get(cursor.getString(idColIdx));
                            ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(idColIdx));
                            // Each wrapper pairs one entity with four lists. Rows that share an id
                            // share the list objects, so appending to one wrapper's list would
                            // show up in the other.
                            result.add(new RecurringTaskWithSubtasksRaw(recurringTaskEntity, subtasks, recurringSubtasks, occurrences, attachments));
                        }
                        // Reached only after every row has been built, so any exception thrown
                        // above skips this call and endTransaction does not mark the transaction
                        // successful.
                        database.setTransactionSuccessful();
                        if (span != null) {
                            // On success the span is finished here with OK status. The outer
                            // finally then calls finish() without a status on every path; when an
                            // exception escapes, that is the only finish that runs.
                            span.finish(SpanStatus.OK);
                        }
                    } finally {
                        // The cursor is closed before the transaction ends, because this try is
                        // nested inside the one whose finally calls endTransaction.
                        cursor.close();
                    }
                } finally {
                    // Runs on every path, including a failed column lookup or a rejected
                    // createdAt, so the transaction begun above always ends here.
                    database.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
                // Reaching this line means both loops and all four fetch calls finished without
                // throwing.
                return result;
            }
            // Case 1 has the same two-pass shape as case 0 but maps plain tasks: 27 columns become
            // a TaskEntity, and each task gets three related lists. No recurring-subtask map is
            // built.
            case 1: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
                RoomDatabase database = (StructuredDatabase_Impl) owner.database;
                database.beginTransaction();
                // Holds the finished list of TaskWithDetailsRaw. It is assigned only after the
                // first pass and the three fetch calls, so it is never returned half-filled.
                ArrayList result;
                try {
                    Cursor cursor = DBUtil.query(database, statement, true);
                    try {
                        // This projection has 27 columns. A result without any one of them throws
                        // here, before any row is read.
                        int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int typeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                        int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int symbolColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                        int isSymbolSetColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSymbolSet");
                        int colorColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                        int startColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                        int timezoneColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                        int durationColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                        // orderIndex, day and isInInbox appear only in the task projections.
                        // completedAt is also read for tasks, while the recurring-task branches
                        // have no completedAt column at all.
                        int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                        int dayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                        // isInInbox is later read as an integer flag: nonzero means true.
                        int isInInboxColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isInInbox");
                        int isAllDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
                        int noteColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                        // completedAt sits before createdAt in this projection. The TaskEntity
                        // constructor takes them in that same order.
                        int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                        int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                        int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        int energyLevelColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "energyLevel");
                        int lastUpdatedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                        int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                        int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                        int calendarDayIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "calendarDayIndex");
                        int isReminderDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isReminderDetached");
                        int isHiddenColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                        int alertSoundColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "alertSound");
                        int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                        // Three maps instead of four, because plain tasks get no
                        // fetchRecurringSubtasks call.
                        ArrayMap subtasksMap = new ArrayMap(0);
                        ArrayMap occurrencesMap = new ArrayMap(0);
                        ArrayMap attachmentsMap = new ArrayMap(0);
                        // Collect the ids first so the related rows can be fetched in bulk.
                        while (cursor.moveToNext()) {
                            // A repeated id keeps the list created the first time it was seen.
                            // Example: ids x, y, x produce two keys per map.
                            String subtasksKey = cursor.getString(idColIdx);
                            if (!subtasksMap.containsKey(subtasksKey)) {
                                subtasksMap.put(subtasksKey, new ArrayList());
                            }
                            String occurrencesKey = cursor.getString(idColIdx);
                            if (!occurrencesMap.containsKey(occurrencesKey)) {
                                occurrencesMap.put(occurrencesKey, new ArrayList());
                            }
                            String attachmentsKey = cursor.getString(idColIdx);
                            if (!attachmentsMap.containsKey(attachmentsKey)) {
                                attachmentsMap.put(attachmentsKey, new ArrayList());
                            }
                        }
                        // Without this rewind the second loop would begin past the end and return
                        // an empty list even though rows exist.
                        cursor.moveToPosition(-1);
                        // The fetch calls go in the order subtasks, occurrences, attachments. Each
                        // receives only its own map, and all three happen before any entity is
                        // built.
                        owner.fetchSubtasks(subtasksMap);
                        owner.fetchOccurrences(occurrencesMap);
                        owner.fetchAttachments(attachmentsMap);
                        // Sized to the row count, so 10 rows give a list with capacity 10 and no
                        // growth while filling.
                        result = new ArrayList(cursor.getCount());
                        // One TaskWithDetailsRaw per cursor row, in cursor order; duplicate ids
                        // yield duplicate wrappers.
                        while (cursor.moveToNext()) {
                            String id = cursor.getString(idColIdx);
                            int type = cursor.getInt(typeColIdx);
                            String title = cursor.getString(titleColIdx);
                            String symbol = cursor.getString(symbolColIdx);
                            boolean isSymbolSet = cursor.getInt(isSymbolSetColIdx) != 0;
                            String color = cursor.getString(colorColIdx);
                            float start = cursor.getFloat(startColIdx);
                            // timezone is null when the column is SQL NULL, otherwise its text. It
                            // is passed straight to the entity with no parsing.
                            String timezone = cursor.isNull(timezoneColIdx) ? null : cursor.getString(timezoneColIdx);
                            int duration = cursor.getInt(durationColIdx);
                            // orderIndex is nullable here. SQL NULL becomes null, and a stored 4
                            // becomes Integer 4. The subtask branches instead read orderIndex as a
                            // plain int.
                            Integer orderIndex = cursor.isNull(orderIndexColIdx) ? null : Integer.valueOf(cursor.getInt(orderIndexColIdx));
                            String day = cursor.getString(dayColIdx);
                            // isInInbox: nonzero stored value means true, e.g. 1 gives true and 0
                            // gives false.
                            boolean isInInbox = cursor.getInt(isInInboxColIdx) != 0;
                            boolean isAllDay = cursor.getInt(isAllDayColIdx) != 0;
                            String note = cursor.getString(noteColIdx);
                            // completedAt is optional and not checked; only createdAt must be
                            // present.
                            DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                            DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                            // A null createdAt stops the whole read with IllegalStateException,
                            // rolling nothing forward: the transaction ends unmarked and no list
                            // is returned.
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            // modifiedAt may be null for task rows.
                            DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                            boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                            int energyLevel = cursor.getInt(energyLevelColIdx);
                            DateTime lastUpdated = DateTimeCodec.parseDateTime(cursor.isNull(lastUpdatedColIdx) ? null : cursor.getString(lastUpdatedColIdx));
                            String remoteRevision = cursor.getString(remoteRevisionColIdx);
                            String localRevision = cursor.getString(localRevisionColIdx);
                            // calendarDayIndex stays null for SQL NULL; any stored number is
                            // boxed.
                            Integer calendarDayIndex = cursor.isNull(calendarDayIndexColIdx) ? null : Integer.valueOf(cursor.getInt(calendarDayIndexColIdx));
                            boolean isReminderDetached = cursor.getInt(isReminderDetachedColIdx) != 0;
                            boolean isHidden = cursor.getInt(isHiddenColIdx) != 0;
                            String alertSound = cursor.isNull(alertSoundColIdx) ? null : cursor.getString(alertSoundColIdx);
                            // The metadata string is parsed per row, so a large result parses
                            // metadata once per row.
                            StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                            // The 27 values go to TaskEntity in column-resolution order, from id
                            // through metadata.
                            TaskEntity taskEntity = new TaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day, isInInbox, isAllDay, note, completedAt, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata);
                            // Each lookup uses a key the first pass stored for this row.
                            ArrayList subtasks = (ArrayList) subtasksMap.get(cursor.getString(idColIdx));
                            ArrayList occurrences = (ArrayList) occurrencesMap.get(cursor.getString(idColIdx));
                            ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(idColIdx));
                            // Each TaskWithDetailsRaw gets the three lists stored under its id.
                            result.add(new TaskWithDetailsRaw(taskEntity, subtasks, occurrences, attachments));
                        }
                        // Marked successful only once every row has been mapped.
                        database.setTransactionSuccessful();
                        if (span != null) {
                            span.finish(SpanStatus.OK);
                        }
                    } finally {
                        // Closed in finally so a thrown IllegalStateException still releases the
                        // cursor.
                        cursor.close();
                    }
                } finally {
                    // Always ends the transaction, whether or not it was marked successful.
                    database.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
                // Returns the filled list; an empty cursor yields an empty list.
                return result;
            }
            // Cases 2 to 4, 6 to 18 and 20 to 22 each call one private helper and return its
            // Object result unchanged; the helper decides whether that is a list, a single wrapper
            // or a count.
            case 2: {
                return getRecurringOccurrencesWithDetached();
            }
            case 3: {
                return getTaskDetails();
            }
            case 4: {
                return getRecurringTaskDetails();
            }
            // Case 5 reads at most one SubtaskEntity in a single pass: no relation maps, no
            // rewind, and false for the copy flag. An empty cursor leaves subtaskEntity null, and
            // that null is returned.
            case 5: {
                // Same tracing rule as the other branches: no parent span means no child span and
                // no finish calls.
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
                RoomDatabase database = (StructuredDatabase_Impl) owner.database;
                // A transaction is opened even for this single-row read. It is marked successful
                // whether or not a row was found.
                database.beginTransaction();
                // Starts as null so that an empty cursor returns null without further assignment.
                SubtaskEntity subtaskEntity = null;
                try {
                    // false here because the cursor is read only once, via moveToFirst.
                    Cursor cursor = DBUtil.query(database, statement, false);
                    try {
                        // The eight subtask columns are resolved before any row is read; a missing
                        // one throws here.
                        int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                        int taskIdColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
                        int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                        int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                        int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                        int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                        int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                        int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                        // moveToFirst returns false on an empty cursor. If several rows come back,
                        // only the first is mapped and the rest are ignored.
                        if (cursor.moveToFirst()) {
                            String id = cursor.getString(idColIdx);
                            String taskId = cursor.getString(taskIdColIdx);
                            String title = cursor.getString(titleColIdx);
                            // Unlike the task orderIndex, a subtask's orderIndex is read as a
                            // plain int, so an SQL NULL is not preserved as null.
                            int orderIndex = cursor.getInt(orderIndexColIdx);
                            // createdAt is required; a null result throws before the entity is
                            // built.
                            DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                            }
                            // completedAt and modifiedAt are both optional for subtasks; neither
                            // is checked.
                            DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                            DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                            // isDeleted: nonzero means true.
                            boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                            // The eight values go to the constructor in column order: id, taskId,
                            // title, orderIndex, createdAt, completedAt, modifiedAt, isDeleted.
                            subtaskEntity = new SubtaskEntity(id, taskId, title, orderIndex, createdAt, completedAt, modifiedAt, isDeleted);
                        }
                        // Reached for both the found and the not-found case, since an empty result
                        // is not treated as a failure.
                        database.setTransactionSuccessful();
                        if (span != null) {
                            span.finish(SpanStatus.OK);
                        }
                    } finally {
                        // Closes the cursor before the outer finally ends the transaction.
                        cursor.close();
                    }
                } finally {
                    // Ends the transaction on every path, including an exception from the
                    // createdAt check.
                    database.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
                // Either the mapped subtask or null when the query returned no rows.
                return subtaskEntity;
            }
            // Case 6 returns every matching subtask as a list, with no related rows attached.
            case 6: {
                return getSubtasks();
            }
            // Case 7 returns a list of RecurringSubtaskOccurrenceEntity rows.
            case 7: {
                return getSubtaskCompletions();
            }
            // Case 8 returns one occurrence wrapper or null.
            case 8: {
                return getRecurringOccurrence();
            }
            // Case 9 returns every occurrence row, each wrapped with its detached list.
            case 9: {
                return getRecurringOccurrences();
            }
            // Case 10 returns one occurrence wrapper or null, like case 8.
            case 10: {
                return getOccurrenceDetails();
            }
            // Case 11 returns recurring tasks with four related lists each.
            case 11: {
                return getRecurringTaskList();
            }
            // Case 12 returns plain tasks with three related lists each.
            case 12: {
                return getTaskList();
            }
            // Case 13 maps recurring tasks the same way as case 11.
            case 13: {
                return getRecurringTaskDetailsList();
            }
            // Case 14 maps occurrence lists the same way as case 9.
            case 14: {
                return getOccurrenceList();
            }
            // Cases 15 to 18 all map tasks the same way as case 1; only the statement differs.
            case 15: {
                return getTaskDetailsList();
            }
            case 16: {
                return getTaskDetailsListByDay();
            }
            case 17: {
                return getTaskDetailsListByOrder();
            }
            case 18: {
                return getTaskDetailsListAll();
            }
            // Case 19 is a scalar read with no transaction and no relation maps. It returns the
            // first column of the first row as an int, which the Object return type boxes into an
            // Integer.
            case 19: {
                ISpan parentSpan = Sentry.getSpan();
                // The span is still opened here, so scalar reads are traced the same way as the
                // entity reads.
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
                // false because the cursor is read once, and no transaction is begun for this
                // read.
                Cursor cursor = DBUtil.query((StructuredDatabase_Impl) owner.database, statement, false);
                try {
                    // moveToFirst false means no row, so 0 is returned. A single row holding 12
                    // returns 12. Only column 0 of the first row is read, so extra columns or rows
                    // are ignored.
                    return cursor.moveToFirst()
                            ? cursor.getInt(0)
                            : 0;
                } finally {
                    // The return value is computed before this finally runs. The cursor is closed
                    // and the span finished without a status, since this branch never reports OK.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
            // Cases 20 to 22 call three helpers whose bodies match case 19 line for line; the
            // count each yields depends only on the statement passed to the constructor.
            case 20: {
                return countTaskRows();
            }
            case 21: {
                return countRecurringRows();
            }
            case 22: {
                return countSubtaskRows();
            }
            // Any queryIndex outside 0 to 22, negatives included, lands here and performs the same
            // first-column read as case 19.
            default: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
                // No transaction is opened for this read either.
                Cursor cursor = DBUtil.query((StructuredDatabase_Impl) owner.database, statement, false);
                try {
                    // Empty cursor gives 0; otherwise the int in column 0 of row 0.
                    return cursor.moveToFirst()
                            ? cursor.getInt(0)
                            : 0;
                } finally {
                    // The cursor is closed first, then the span is finished; both happen even if
                    // getInt throws.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }
    }

    // Releases the query statement once this callable is collected.
    @Override
    public final void finalize() {
        // Every case, default included, calls release on the same statement, so the outcome never
        // depends on queryIndex. finalize runs at most once per object, when the garbage collector
        // reclaims it, so until then the statement stays usable by repeated call() invocations.
        switch (queryIndex) {
            case 0:
                // The single release in this class; call() never releases the statement itself.
                statement.release();
                break;
            case 1:
                statement.release();
                break;
            case 2:
                statement.release();
                break;
            case 3:
                statement.release();
                break;
            case 4:
                statement.release();
                break;
            case 5:
                statement.release();
                break;
            case 6:
                statement.release();
                break;
            case 7:
                statement.release();
                break;
            case 8:
                statement.release();
                break;
            case 9:
                statement.release();
                break;
            case 10:
                statement.release();
                break;
            case 11:
                statement.release();
                break;
            case 12:
                statement.release();
                break;
            case 13:
                statement.release();
                break;
            case 14:
                statement.release();
                break;
            case 15:
                statement.release();
                break;
            case 16:
                statement.release();
                break;
            case 17:
                statement.release();
                break;
            case 18:
                statement.release();
                break;
            case 19:
                statement.release();
                break;
            case 20:
                statement.release();
                break;
            case 21:
                statement.release();
                break;
            case 22:
                statement.release();
                break;
            // Values outside 0 to 22 release the statement the same way.
            default:
                statement.release();
                break;
        }
    }

    /**
     * Case 2 builds every occurrence row into an OccurrencesWithSubtasksRaw paired with the list
     * stored under that occurrence's id after fetchOccurrenceDetached. It uses the same
     * transaction and two-pass cursor reading as the task lists, with a single relation map, and
     * returns an empty list when there are no rows.
     */
    private final Object getRecurringOccurrencesWithDetached() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        // The same database instance is used for the transaction, the query and the fetch call.
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // Opened before the query so the occurrence rows and the single fetch call fall inside one
        // transaction.
        database.beginTransaction();
        ArrayList result;
        try {
            // true because the cursor is rewound and read a second time below.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                // 13 columns. A projection missing any one of them throws here, before any
                // occurrence is mapped.
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int recurringIdColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "recurringId");
                int dayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                // isDetached and detachedTask are resolved separately: the first becomes a
                // boolean, the second a nullable string.
                int isDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDetached");
                int detachedTaskColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "detachedTask");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // One map keyed by occurrence id; its lists are the only related data attached to
                // each occurrence.
                ArrayMap occurrenceDetachedMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    // A repeated occurrence id adds no second key. Ids o1, o2, o1 leave two keys.
                    String key = cursor.getString(idColIdx);
                    if (!occurrenceDetachedMap.containsKey(key)) {
                        occurrenceDetachedMap.put(key, new ArrayList());
                    }
                }
                // Rewinds so the building loop starts again at row 0; without it the loop would
                // see no rows.
                cursor.moveToPosition(-1);
                // Called once with all distinct occurrence ids, after the first pass and before
                // any entity is built.
                owner.fetchOccurrenceDetached(occurrenceDetachedMap);
                // Capacity matches the cursor's row count, so 5 rows need no resizing.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The building loop walks the rows in the same order as the first pass.
                    String id = cursor.getString(idColIdx);
                    String recurringId = cursor.getString(recurringIdColIdx);
                    String day = cursor.getString(dayColIdx);
                    // orderIndex is nullable for occurrences: SQL NULL stays null, a stored 2
                    // becomes Integer 2.
                    Integer orderIndex = cursor.isNull(orderIndexColIdx) ? null : Integer.valueOf(cursor.getInt(orderIndexColIdx));
                    // isDetached: any nonzero stored value reads as true.
                    boolean isDetached = cursor.getInt(isDetachedColIdx) != 0;
                    // detachedTask is null for SQL NULL; otherwise its text is passed through
                    // unchanged, with no parsing.
                    String detachedTask = cursor.isNull(detachedTaskColIdx) ? null : cursor.getString(detachedTaskColIdx);
                    // createdAt must parse to a non-null value, as in every entity branch.
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    // Occurrence rows, unlike task rows, also require modifiedAt; a null parse
                    // result aborts the read just as a null createdAt does.
                    if (modifiedAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    // isDeleted: nonzero means true; a stored 0 keeps the row as not deleted.
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    // metadata is parsed for each occurrence row, the same way as for tasks.
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    // Thirteen values, passed in the same order the column indexes were resolved.
                    RecurringOccurrenceEntity recurringOccurrenceEntity = new RecurringOccurrenceEntity(id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt, completedAt, modifiedAt, isDeleted, remoteRevision, localRevision, metadata);
                    // The first pass put this row's key into the map, so the lookup finds the
                    // entry made for it.
                    ArrayList detached = (ArrayList) occurrenceDetachedMap.get(cursor.getString(idColIdx));
                    // Each occurrence gets exactly one list; rows with the same id share it.
                    result.add(new OccurrencesWithSubtasksRaw(recurringOccurrenceEntity, detached));
                }
                // Marked successful only after every occurrence has been built.
                database.setTransactionSuccessful();
                if (span != null) {
                    // OK status is set only on this success path.
                    span.finish(SpanStatus.OK);
                }
            } finally {
                // The cursor is closed whether or not an IllegalStateException was thrown above.
                cursor.close();
            }
        } finally {
            // The transaction always ends here, unmarked if any exception occurred.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // An empty cursor gives an empty list, not null.
        return result;
    }

    /**
     * Case 3 returns the first task row as a TaskWithDetailsRaw, or null when the query yields no
     * rows. The first pass still collects every id, and the fetch calls receive all of them,
     * although only the first row is turned into an entity.
     */
    private final Object getTaskDetails() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // Transaction scope covers the first pass, the three fetch calls and the single-row build.
        database.beginTransaction();
        // Holds either the wrapped first row or null; both branches of the if below assign it.
        TaskWithDetailsRaw taskWithDetailsRaw;
        try {
            // true because the cursor is traversed once for ids and then repositioned to the first
            // row.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                // The same 27 task columns as case 1; a missing one throws here.
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int typeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int symbolColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                int isSymbolSetColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSymbolSet");
                int colorColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                int startColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                int timezoneColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                int durationColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                int dayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                int isInInboxColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isInInbox");
                int isAllDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
                int noteColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int energyLevelColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "energyLevel");
                int lastUpdatedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int calendarDayIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "calendarDayIndex");
                int isReminderDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isReminderDetached");
                int isHiddenColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int alertSoundColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "alertSound");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // Three maps, one per relation, keyed by task id.
                ArrayMap subtasksMap = new ArrayMap(0);
                ArrayMap occurrencesMap = new ArrayMap(0);
                ArrayMap attachmentsMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    // With ids t1, t1, each map still ends up with one key.
                    String subtasksKey = cursor.getString(idColIdx);
                    if (!subtasksMap.containsKey(subtasksKey)) {
                        subtasksMap.put(subtasksKey, new ArrayList());
                    }
                    String occurrencesKey = cursor.getString(idColIdx);
                    if (!occurrencesMap.containsKey(occurrencesKey)) {
                        occurrencesMap.put(occurrencesKey, new ArrayList());
                    }
                    String attachmentsKey = cursor.getString(idColIdx);
                    if (!attachmentsMap.containsKey(attachmentsKey)) {
                        attachmentsMap.put(attachmentsKey, new ArrayList());
                    }
                }
                // Rewinds the cursor to before the first row after the id-collecting pass.
                cursor.moveToPosition(-1);
                // All collected ids go to the fetch calls, even when the result has more than one
                // row and only the first will be mapped.
                owner.fetchSubtasks(subtasksMap);
                owner.fetchOccurrences(occurrencesMap);
                owner.fetchAttachments(attachmentsMap);
                // moveToFirst positions on row 0 and returns false for an empty cursor, which
                // leads to the null result; rows after the first are not mapped.
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(idColIdx);
                    int type = cursor.getInt(typeColIdx);
                    String title = cursor.getString(titleColIdx);
                    String symbol = cursor.getString(symbolColIdx);
                    boolean isSymbolSet = cursor.getInt(isSymbolSetColIdx) != 0;
                    String color = cursor.getString(colorColIdx);
                    float start = cursor.getFloat(startColIdx);
                    String timezone = cursor.isNull(timezoneColIdx) ? null : cursor.getString(timezoneColIdx);
                    int duration = cursor.getInt(durationColIdx);
                    // orderIndex: SQL NULL stays null, otherwise boxed.
                    Integer orderIndex = cursor.isNull(orderIndexColIdx) ? null : Integer.valueOf(cursor.getInt(orderIndexColIdx));
                    String day = cursor.getString(dayColIdx);
                    boolean isInInbox = cursor.getInt(isInInboxColIdx) != 0;
                    boolean isAllDay = cursor.getInt(isAllDayColIdx) != 0;
                    String note = cursor.getString(noteColIdx);
                    // completedAt is optional for the single task as well.
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // A null createdAt throws, so the caller sees an exception rather than null;
                    // null is reserved for the no-row case.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    int energyLevel = cursor.getInt(energyLevelColIdx);
                    DateTime lastUpdated = DateTimeCodec.parseDateTime(cursor.isNull(lastUpdatedColIdx) ? null : cursor.getString(lastUpdatedColIdx));
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    Integer calendarDayIndex = cursor.isNull(calendarDayIndexColIdx) ? null : Integer.valueOf(cursor.getInt(calendarDayIndexColIdx));
                    boolean isReminderDetached = cursor.getInt(isReminderDetachedColIdx) != 0;
                    boolean isHidden = cursor.getInt(isHiddenColIdx) != 0;
                    String alertSound = cursor.isNull(alertSoundColIdx) ? null : cursor.getString(alertSoundColIdx);
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    // Same 27-argument order as in case 1.
                    TaskEntity taskEntity = new TaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day, isInInbox, isAllDay, note, completedAt, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata);
                    // The lookup uses the first row's id, which the first pass stored in every
                    // map.
                    ArrayList subtasks = (ArrayList) subtasksMap.get(cursor.getString(idColIdx));
                    ArrayList occurrences = (ArrayList) occurrencesMap.get(cursor.getString(idColIdx));
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(idColIdx));
                    taskWithDetailsRaw = new TaskWithDetailsRaw(taskEntity, subtasks, occurrences, attachments);
                } else {
                    // An empty result is not an error: the transaction is still marked successful
                    // and null is returned.
                    taskWithDetailsRaw = null;
                }
                // Reached in both the found and the empty case.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                // Cursor closed before the transaction ends.
                cursor.close();
            }
        } finally {
            // Ends the transaction on every path.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Null exactly when the cursor had no rows.
        return taskWithDetailsRaw;
    }

    /**
     * Case 4 is the single-row counterpart of case 0: it returns the first recurring task row with
     * its four related lists, or null when the query yields no rows.
     */
    private final Object getRecurringTaskDetails() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // One transaction covers the query, the four fetch calls and the single-row build.
        database.beginTransaction();
        // Set by either branch of the if below: a wrapper for row 0, or null.
        RecurringTaskWithSubtasksRaw recurringTaskWithSubtasksRaw;
        try {
            // true because the cursor is read for ids and then repositioned.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                // The same 35 recurring-task columns as case 0.
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int typeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int symbolColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                int isSymbolSetColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSymbolSet");
                int colorColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                int startColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                int timezoneColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                int durationColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int isAllDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
                int noteColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                int recurringTypeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "recurringType");
                int intervalColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
                int dayOfMonthColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "dayOfMonth");
                int mondayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "monday");
                int tuesdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tuesday");
                int wednesdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "wednesday");
                int thursdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "thursday");
                int fridayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "friday");
                int saturdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "saturday");
                int sundayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sunday");
                int startDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "startDay");
                int endDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "endDay");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int energyLevelColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "energyLevel");
                int lastUpdatedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int calendarDayIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "calendarDayIndex");
                int isReminderDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isReminderDetached");
                int isHiddenColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int alertSoundColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "alertSound");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // Four maps; the recurring-subtask map is the one that plain-task branches lack.
                ArrayMap subtasksMap = new ArrayMap(0);
                ArrayMap recurringSubtasksMap = new ArrayMap(0);
                ArrayMap occurrencesMap = new ArrayMap(0);
                ArrayMap attachmentsMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    // Each distinct id becomes one key in each of the four maps.
                    String subtasksKey = cursor.getString(idColIdx);
                    if (!subtasksMap.containsKey(subtasksKey)) {
                        subtasksMap.put(subtasksKey, new ArrayList());
                    }
                    String recurringSubtasksKey = cursor.getString(idColIdx);
                    if (!recurringSubtasksMap.containsKey(recurringSubtasksKey)) {
                        recurringSubtasksMap.put(recurringSubtasksKey, new ArrayList());
                    }
                    String occurrencesKey = cursor.getString(idColIdx);
                    if (!occurrencesMap.containsKey(occurrencesKey)) {
                        occurrencesMap.put(occurrencesKey, new ArrayList());
                    }
                    String attachmentsKey = cursor.getString(idColIdx);
                    if (!attachmentsMap.containsKey(attachmentsKey)) {
                        attachmentsMap.put(attachmentsKey, new ArrayList());
                    }
                }
                // Rewinds after the id pass.
                cursor.moveToPosition(-1);
                // The four fetch calls receive every collected id, even though only the first row
                // is built below.
                owner.fetchSubtasks(subtasksMap);
                owner.fetchRecurringSubtasks(recurringSubtasksMap);
                owner.fetchOccurrences(occurrencesMap);
                owner.fetchAttachments(attachmentsMap);
                // Returns false for an empty cursor, which yields null; otherwise only row 0 is
                // mapped.
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(idColIdx);
                    int type = cursor.getInt(typeColIdx);
                    String title = cursor.getString(titleColIdx);
                    String symbol = cursor.getString(symbolColIdx);
                    boolean isSymbolSet = cursor.getInt(isSymbolSetColIdx) != 0;
                    String color = cursor.getString(colorColIdx);
                    // start arrives via getFloat, like the list branches.
                    float start = cursor.getFloat(startColIdx);
                    String timezone = cursor.isNull(timezoneColIdx) ? null : cursor.getString(timezoneColIdx);
                    int duration = cursor.getInt(durationColIdx);
                    boolean isAllDay = cursor.getInt(isAllDayColIdx) != 0;
                    String note = cursor.getString(noteColIdx);
                    int recurringType = cursor.getInt(recurringTypeColIdx);
                    int interval = cursor.getInt(intervalColIdx);
                    int dayOfMonth = cursor.getInt(dayOfMonthColIdx);
                    // Weekday flags: nonzero means the day is set, e.g. a stored 1 in monday gives
                    // true.
                    boolean monday = cursor.getInt(mondayColIdx) != 0;
                    boolean tuesday = cursor.getInt(tuesdayColIdx) != 0;
                    boolean wednesday = cursor.getInt(wednesdayColIdx) != 0;
                    boolean thursday = cursor.getInt(thursdayColIdx) != 0;
                    boolean friday = cursor.getInt(fridayColIdx) != 0;
                    boolean saturday = cursor.getInt(saturdayColIdx) != 0;
                    boolean sunday = cursor.getInt(sundayColIdx) != 0;
                    String startDay = cursor.getString(startDayColIdx);
                    String endDay = cursor.getString(endDayColIdx);
                    // createdAt is required; a null aborts with IllegalStateException.
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    // modifiedAt may be null for recurring tasks.
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    int energyLevel = cursor.getInt(energyLevelColIdx);
                    DateTime lastUpdated = DateTimeCodec.parseDateTime(cursor.isNull(lastUpdatedColIdx) ? null : cursor.getString(lastUpdatedColIdx));
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    Integer calendarDayIndex = cursor.isNull(calendarDayIndexColIdx) ? null : Integer.valueOf(cursor.getInt(calendarDayIndexColIdx));
                    boolean isReminderDetached = cursor.getInt(isReminderDetachedColIdx) != 0;
                    boolean isHidden = cursor.getInt(isHiddenColIdx) != 0;
                    String alertSound = cursor.isNull(alertSoundColIdx) ? null : cursor.getString(alertSoundColIdx);
                    // The metadata string is parsed by MetadataConverter for this one row.
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    // The 35 constructor arguments follow the column-resolution order.
                    RecurringTaskEntity recurringTaskEntity = new RecurringTaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, isAllDay, note, recurringType, interval, dayOfMonth, monday, tuesday, wednesday, thursday, friday, saturday, sunday, startDay, endDay, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata);
                    // All four lookups use row 0's id.
                    ArrayList subtasks = (ArrayList) subtasksMap.get(cursor.getString(idColIdx));
                    ArrayList recurringSubtasks = (ArrayList) recurringSubtasksMap.get(cursor.getString(idColIdx));
                    ArrayList occurrences = (ArrayList) occurrencesMap.get(cursor.getString(idColIdx));
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(idColIdx));
                    recurringTaskWithSubtasksRaw = new RecurringTaskWithSubtasksRaw(recurringTaskEntity, subtasks, recurringSubtasks, occurrences, attachments);
                } else {
                    // No rows: null is returned, and the transaction is still marked successful.
                    recurringTaskWithSubtasksRaw = null;
                }
                // Marked successful after the single row is handled.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                // Cursor closed in finally.
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Null only when the cursor was empty.
        return recurringTaskWithSubtasksRaw;
    }

    /**
     * Case 6 maps every row to a SubtaskEntity in one pass. There are no relation maps and no
     * rewind, so the cursor is requested with false. An empty cursor returns an empty list.
     */
    private final Object getSubtasks() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // A transaction is opened even though no fetch calls follow the query.
        database.beginTransaction();
        ArrayList result;
        try {
            // false: the cursor is read in one forward pass.
            Cursor cursor = DBUtil.query(database, statement, false);
            try {
                // Eight subtask columns; a missing one throws before any row is read.
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int taskIdColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "taskId");
                int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                // Sized to the row count before the single loop.
                result = new ArrayList(cursor.getCount());
                // One SubtaskEntity per row, in cursor order; rows are not deduplicated by id.
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColIdx);
                    String taskId = cursor.getString(taskIdColIdx);
                    String title = cursor.getString(titleColIdx);
                    // orderIndex is a plain int for subtasks, so SQL NULL is not kept as null.
                    int orderIndex = cursor.getInt(orderIndexColIdx);
                    // createdAt is required for every subtask row; one bad row fails the whole
                    // list.
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    // completedAt is optional.
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    // modifiedAt is optional for subtasks, unlike for completion rows.
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    // isDeleted: nonzero means true.
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    // Constructor order matches the eight resolved columns.
                    result.add(new SubtaskEntity(id, taskId, title, orderIndex, createdAt, completedAt, modifiedAt, isDeleted));
                }
                // Marked successful after the loop finishes.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                // Cursor closed in finally.
                cursor.close();
            }
        } finally {
            // Transaction ended on every path.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Empty cursor gives an empty list.
        return result;
    }

    /**
     * Case 7 maps every row to a RecurringSubtaskOccurrenceEntity. Each row has seven columns
     * carrying a subtaskId and an occurrenceId together with timestamps and a deletion flag. One
     * pass, no relations, and an empty list for no rows.
     */
    private final Object getSubtaskCompletions() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // The transaction covers the single query and loop.
        database.beginTransaction();
        ArrayList result;
        try {
            // false: single forward pass.
            Cursor cursor = DBUtil.query(database, statement, false);
            try {
                // Seven columns; a missing one throws here.
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int subtaskIdColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "subtaskId");
                int occurrenceIdColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "occurrenceId");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                // Capacity equals the row count.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColIdx);
                    String subtaskId = cursor.getString(subtaskIdColIdx);
                    // occurrenceId is read with getString and no isNull check.
                    String occurrenceId = cursor.getString(occurrenceIdColIdx);
                    // completedAt is read before createdAt here, matching both the resolved column
                    // order and the constructor order.
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // createdAt is required.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    // modifiedAt is required too in these rows; a null from the codec for either
                    // timestamp aborts the whole read.
                    if (modifiedAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    // isDeleted: nonzero means true.
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    // Seven values in column order: id, subtaskId, occurrenceId, completedAt,
                    // createdAt, modifiedAt, isDeleted.
                    result.add(new RecurringSubtaskOccurrenceEntity(id, subtaskId, occurrenceId, completedAt, createdAt, modifiedAt, isDeleted));
                }
                // Reached only if every row passed both timestamp checks.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                // Cursor closed in finally.
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Empty cursor gives an empty list.
        return result;
    }

    /**
     * Case 8 is the single-row form of case 2: it returns the first occurrence with the list
     * stored under its id after fetchOccurrenceDetached, or null when the query yields no rows.
     */
    private final Object getRecurringOccurrence() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // One transaction covers the query, the fetch call and the single-row build.
        database.beginTransaction();
        // Holds the wrapper for row 0, or null.
        OccurrencesWithSubtasksRaw occurrencesWithSubtasksRaw;
        try {
            // true because the cursor is read for ids and then repositioned.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                // Thirteen occurrence columns; a missing one throws here.
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int recurringIdColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "recurringId");
                int dayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                int isDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDetached");
                int detachedTaskColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "detachedTask");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // A single map keyed by occurrence id.
                ArrayMap occurrenceDetachedMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    // Every row's id is collected, even though only the first row is built below.
                    String key = cursor.getString(idColIdx);
                    if (!occurrenceDetachedMap.containsKey(key)) {
                        occurrenceDetachedMap.put(key, new ArrayList());
                    }
                }
                // Rewinds after the id pass.
                cursor.moveToPosition(-1);
                // Receives all distinct ids from the result.
                owner.fetchOccurrenceDetached(occurrenceDetachedMap);
                // Empty cursor leads to null; otherwise only row 0 is mapped.
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(idColIdx);
                    String recurringId = cursor.getString(recurringIdColIdx);
                    String day = cursor.getString(dayColIdx);
                    // orderIndex: SQL NULL stays null.
                    Integer orderIndex = cursor.isNull(orderIndexColIdx) ? null : Integer.valueOf(cursor.getInt(orderIndexColIdx));
                    boolean isDetached = cursor.getInt(isDetachedColIdx) != 0;
                    // detachedTask: SQL NULL becomes null.
                    String detachedTask = cursor.isNull(detachedTaskColIdx) ? null : cursor.getString(detachedTaskColIdx);
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // createdAt required.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    // modifiedAt required for occurrences.
                    if (modifiedAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    // Thirteen values in column order.
                    RecurringOccurrenceEntity recurringOccurrenceEntity = new RecurringOccurrenceEntity(id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt, completedAt, modifiedAt, isDeleted, remoteRevision, localRevision, metadata);
                    // Row 0's id was stored by the first pass, so this lookup finds its list.
                    ArrayList detached = (ArrayList) occurrenceDetachedMap.get(cursor.getString(idColIdx));
                    occurrencesWithSubtasksRaw = new OccurrencesWithSubtasksRaw(recurringOccurrenceEntity, detached);
                } else {
                    // No rows: null, with the transaction still marked successful.
                    occurrencesWithSubtasksRaw = null;
                }
                // Marked successful in both the found and the empty case.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                // Cursor closed in finally.
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Null only for an empty cursor.
        return occurrencesWithSubtasksRaw;
    }

    /**
     * Case 9 maps every occurrence row with its related list in the same way as case 2; the two
     * method bodies match line for line, so only the statement distinguishes them.
     */
    private final Object getRecurringOccurrences() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // One transaction covers the query, the fetch call and both passes.
        database.beginTransaction();
        ArrayList result;
        try {
            // true because of the rewind below.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int recurringIdColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "recurringId");
                int dayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                int isDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDetached");
                int detachedTaskColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "detachedTask");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // Single map keyed by occurrence id.
                ArrayMap occurrenceDetachedMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    // Duplicate ids add no extra key.
                    String key = cursor.getString(idColIdx);
                    if (!occurrenceDetachedMap.containsKey(key)) {
                        occurrenceDetachedMap.put(key, new ArrayList());
                    }
                }
                // Without the rewind the building loop would produce an empty list.
                cursor.moveToPosition(-1);
                // Called once, after every id is known.
                owner.fetchOccurrenceDetached(occurrenceDetachedMap);
                // Sized to the row count.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColIdx);
                    String recurringId = cursor.getString(recurringIdColIdx);
                    String day = cursor.getString(dayColIdx);
                    Integer orderIndex = cursor.isNull(orderIndexColIdx) ? null : Integer.valueOf(cursor.getInt(orderIndexColIdx));
                    boolean isDetached = cursor.getInt(isDetachedColIdx) != 0;
                    String detachedTask = cursor.isNull(detachedTaskColIdx) ? null : cursor.getString(detachedTaskColIdx);
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // createdAt required.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    // modifiedAt required.
                    if (modifiedAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    RecurringOccurrenceEntity recurringOccurrenceEntity = new RecurringOccurrenceEntity(id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt, completedAt, modifiedAt, isDeleted, remoteRevision, localRevision, metadata);
                    // Lookup by this row's id.
                    ArrayList detached = (ArrayList) occurrenceDetachedMap.get(cursor.getString(idColIdx));
                    // One wrapper per row, in cursor order.
                    result.add(new OccurrencesWithSubtasksRaw(recurringOccurrenceEntity, detached));
                }
                // Marked successful after the loop.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Empty cursor gives an empty list.
        return result;
    }

    /**
     * Case 10 maps the first occurrence row with its related list, or returns null for no rows;
     * its body matches case 8 line for line.
     */
    private final Object getOccurrenceDetails() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // Transaction around the query, fetch call and single-row build.
        database.beginTransaction();
        // Assigned by either branch of the if below.
        OccurrencesWithSubtasksRaw occurrencesWithSubtasksRaw;
        try {
            // true because the cursor is read for ids and then repositioned.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int recurringIdColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "recurringId");
                int dayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                int isDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDetached");
                int detachedTaskColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "detachedTask");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // Single map keyed by occurrence id.
                ArrayMap occurrenceDetachedMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idColIdx);
                    if (!occurrenceDetachedMap.containsKey(key)) {
                        occurrenceDetachedMap.put(key, new ArrayList());
                    }
                }
                // Rewinds after the id pass.
                cursor.moveToPosition(-1);
                // All collected ids are passed, although only row 0 is mapped.
                owner.fetchOccurrenceDetached(occurrenceDetachedMap);
                // Empty cursor gives null; extra rows are ignored.
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(idColIdx);
                    String recurringId = cursor.getString(recurringIdColIdx);
                    String day = cursor.getString(dayColIdx);
                    Integer orderIndex = cursor.isNull(orderIndexColIdx) ? null : Integer.valueOf(cursor.getInt(orderIndexColIdx));
                    boolean isDetached = cursor.getInt(isDetachedColIdx) != 0;
                    String detachedTask = cursor.isNull(detachedTaskColIdx) ? null : cursor.getString(detachedTaskColIdx);
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // createdAt required.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    // modifiedAt required.
                    if (modifiedAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    RecurringOccurrenceEntity recurringOccurrenceEntity = new RecurringOccurrenceEntity(id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt, completedAt, modifiedAt, isDeleted, remoteRevision, localRevision, metadata);
                    // Lookup by row 0's id.
                    ArrayList detached = (ArrayList) occurrenceDetachedMap.get(cursor.getString(idColIdx));
                    occurrencesWithSubtasksRaw = new OccurrencesWithSubtasksRaw(recurringOccurrenceEntity, detached);
                } else {
                    // No rows: null.
                    occurrencesWithSubtasksRaw = null;
                }
                // Marked successful in both outcomes.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Null only for an empty cursor.
        return occurrencesWithSubtasksRaw;
    }

    /**
     * Case 11 returns every recurring task with four related lists; the body matches case 0 line
     * for line, so the statement alone decides which rows come back.
     */
    private final Object getRecurringTaskList() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // Transaction around the query, four fetch calls and both passes.
        database.beginTransaction();
        ArrayList result;
        try {
            // true because of the rewind below.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int typeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int symbolColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                int isSymbolSetColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSymbolSet");
                int colorColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                int startColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                int timezoneColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                int durationColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int isAllDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
                int noteColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                int recurringTypeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "recurringType");
                int intervalColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
                int dayOfMonthColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "dayOfMonth");
                int mondayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "monday");
                int tuesdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tuesday");
                int wednesdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "wednesday");
                int thursdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "thursday");
                int fridayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "friday");
                int saturdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "saturday");
                int sundayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sunday");
                int startDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "startDay");
                int endDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "endDay");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int energyLevelColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "energyLevel");
                int lastUpdatedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int calendarDayIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "calendarDayIndex");
                int isReminderDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isReminderDetached");
                int isHiddenColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int alertSoundColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "alertSound");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // Four maps keyed by recurring-task id.
                ArrayMap subtasksMap = new ArrayMap(0);
                ArrayMap recurringSubtasksMap = new ArrayMap(0);
                ArrayMap occurrencesMap = new ArrayMap(0);
                ArrayMap attachmentsMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    // A repeated id keeps the list created first.
                    String subtasksKey = cursor.getString(idColIdx);
                    if (!subtasksMap.containsKey(subtasksKey)) {
                        subtasksMap.put(subtasksKey, new ArrayList());
                    }
                    String recurringSubtasksKey = cursor.getString(idColIdx);
                    if (!recurringSubtasksMap.containsKey(recurringSubtasksKey)) {
                        recurringSubtasksMap.put(recurringSubtasksKey, new ArrayList());
                    }
                    String occurrencesKey = cursor.getString(idColIdx);
                    if (!occurrencesMap.containsKey(occurrencesKey)) {
                        occurrencesMap.put(occurrencesKey, new ArrayList());
                    }
                    String attachmentsKey = cursor.getString(idColIdx);
                    if (!attachmentsMap.containsKey(attachmentsKey)) {
                        attachmentsMap.put(attachmentsKey, new ArrayList());
                    }
                }
                // Rewinds for the building loop.
                cursor.moveToPosition(-1);
                // All four fetch calls run before any entity is built.
                owner.fetchSubtasks(subtasksMap);
                owner.fetchRecurringSubtasks(recurringSubtasksMap);
                owner.fetchOccurrences(occurrencesMap);
                owner.fetchAttachments(attachmentsMap);
                // Capacity equals the row count.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColIdx);
                    int type = cursor.getInt(typeColIdx);
                    String title = cursor.getString(titleColIdx);
                    String symbol = cursor.getString(symbolColIdx);
                    // Flags: nonzero means true.
                    boolean isSymbolSet = cursor.getInt(isSymbolSetColIdx) != 0;
                    String color = cursor.getString(colorColIdx);
                    float start = cursor.getFloat(startColIdx);
                    String timezone = cursor.isNull(timezoneColIdx) ? null : cursor.getString(timezoneColIdx);
                    int duration = cursor.getInt(durationColIdx);
                    boolean isAllDay = cursor.getInt(isAllDayColIdx) != 0;
                    String note = cursor.getString(noteColIdx);
                    int recurringType = cursor.getInt(recurringTypeColIdx);
                    int interval = cursor.getInt(intervalColIdx);
                    int dayOfMonth = cursor.getInt(dayOfMonthColIdx);
                    boolean monday = cursor.getInt(mondayColIdx) != 0;
                    boolean tuesday = cursor.getInt(tuesdayColIdx) != 0;
                    boolean wednesday = cursor.getInt(wednesdayColIdx) != 0;
                    boolean thursday = cursor.getInt(thursdayColIdx) != 0;
                    boolean friday = cursor.getInt(fridayColIdx) != 0;
                    boolean saturday = cursor.getInt(saturdayColIdx) != 0;
                    boolean sunday = cursor.getInt(sundayColIdx) != 0;
                    String startDay = cursor.getString(startDayColIdx);
                    String endDay = cursor.getString(endDayColIdx);
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // createdAt required.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    // modifiedAt optional for recurring tasks.
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    int energyLevel = cursor.getInt(energyLevelColIdx);
                    DateTime lastUpdated = DateTimeCodec.parseDateTime(cursor.isNull(lastUpdatedColIdx) ? null : cursor.getString(lastUpdatedColIdx));
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    Integer calendarDayIndex = cursor.isNull(calendarDayIndexColIdx) ? null : Integer.valueOf(cursor.getInt(calendarDayIndexColIdx));
                    boolean isReminderDetached = cursor.getInt(isReminderDetachedColIdx) != 0;
                    boolean isHidden = cursor.getInt(isHiddenColIdx) != 0;
                    String alertSound = cursor.isNull(alertSoundColIdx) ? null : cursor.getString(alertSoundColIdx);
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    // 35 values in column order.
                    RecurringTaskEntity recurringTaskEntity = new RecurringTaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, isAllDay, note, recurringType, interval, dayOfMonth, monday, tuesday, wednesday, thursday, friday, saturday, sunday, startDay, endDay, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata);
                    ArrayList subtasks = (ArrayList) subtasksMap.get(cursor.getString(idColIdx));
                    ArrayList recurringSubtasks = (ArrayList) recurringSubtasksMap.get(cursor.getString(idColIdx));
                    ArrayList occurrences = (ArrayList) occurrencesMap.get(cursor.getString(idColIdx));
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(idColIdx));
                    // One wrapper per row, in cursor order.
                    result.add(new RecurringTaskWithSubtasksRaw(recurringTaskEntity, subtasks, recurringSubtasks, occurrences, attachments));
                }
                // Marked successful after the loop.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Empty cursor gives an empty list.
        return result;
    }

    /**
     * Case 12 returns every plain task with three related lists; the body matches case 1 line for
     * line.
     */
    private final Object getTaskList() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // Transaction around the query, three fetch calls and both passes.
        database.beginTransaction();
        ArrayList result;
        try {
            // true because of the rewind below.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int typeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int symbolColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                int isSymbolSetColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSymbolSet");
                int colorColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                int startColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                int timezoneColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                int durationColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                int dayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                int isInInboxColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isInInbox");
                int isAllDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
                int noteColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int energyLevelColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "energyLevel");
                int lastUpdatedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int calendarDayIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "calendarDayIndex");
                int isReminderDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isReminderDetached");
                int isHiddenColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int alertSoundColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "alertSound");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // Three maps keyed by task id.
                ArrayMap subtasksMap = new ArrayMap(0);
                ArrayMap occurrencesMap = new ArrayMap(0);
                ArrayMap attachmentsMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    String subtasksKey = cursor.getString(idColIdx);
                    if (!subtasksMap.containsKey(subtasksKey)) {
                        subtasksMap.put(subtasksKey, new ArrayList());
                    }
                    String occurrencesKey = cursor.getString(idColIdx);
                    if (!occurrencesMap.containsKey(occurrencesKey)) {
                        occurrencesMap.put(occurrencesKey, new ArrayList());
                    }
                    String attachmentsKey = cursor.getString(idColIdx);
                    if (!attachmentsMap.containsKey(attachmentsKey)) {
                        attachmentsMap.put(attachmentsKey, new ArrayList());
                    }
                }
                // Rewinds for the building loop.
                cursor.moveToPosition(-1);
                // Fetch calls run once the id pass is done.
                owner.fetchSubtasks(subtasksMap);
                owner.fetchOccurrences(occurrencesMap);
                owner.fetchAttachments(attachmentsMap);
                // Capacity equals the row count.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColIdx);
                    int type = cursor.getInt(typeColIdx);
                    String title = cursor.getString(titleColIdx);
                    String symbol = cursor.getString(symbolColIdx);
                    boolean isSymbolSet = cursor.getInt(isSymbolSetColIdx) != 0;
                    String color = cursor.getString(colorColIdx);
                    float start = cursor.getFloat(startColIdx);
                    String timezone = cursor.isNull(timezoneColIdx) ? null : cursor.getString(timezoneColIdx);
                    int duration = cursor.getInt(durationColIdx);
                    // orderIndex: SQL NULL stays null.
                    Integer orderIndex = cursor.isNull(orderIndexColIdx) ? null : Integer.valueOf(cursor.getInt(orderIndexColIdx));
                    String day = cursor.getString(dayColIdx);
                    boolean isInInbox = cursor.getInt(isInInboxColIdx) != 0;
                    boolean isAllDay = cursor.getInt(isAllDayColIdx) != 0;
                    String note = cursor.getString(noteColIdx);
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // createdAt required.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    int energyLevel = cursor.getInt(energyLevelColIdx);
                    DateTime lastUpdated = DateTimeCodec.parseDateTime(cursor.isNull(lastUpdatedColIdx) ? null : cursor.getString(lastUpdatedColIdx));
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    Integer calendarDayIndex = cursor.isNull(calendarDayIndexColIdx) ? null : Integer.valueOf(cursor.getInt(calendarDayIndexColIdx));
                    boolean isReminderDetached = cursor.getInt(isReminderDetachedColIdx) != 0;
                    boolean isHidden = cursor.getInt(isHiddenColIdx) != 0;
                    String alertSound = cursor.isNull(alertSoundColIdx) ? null : cursor.getString(alertSoundColIdx);
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    // 27 values in column order.
                    TaskEntity taskEntity = new TaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day, isInInbox, isAllDay, note, completedAt, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata);
                    ArrayList subtasks = (ArrayList) subtasksMap.get(cursor.getString(idColIdx));
                    ArrayList occurrences = (ArrayList) occurrencesMap.get(cursor.getString(idColIdx));
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(idColIdx));
                    // One wrapper per row, in cursor order.
                    result.add(new TaskWithDetailsRaw(taskEntity, subtasks, occurrences, attachments));
                }
                // Marked successful after the loop.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Empty cursor gives an empty list.
        return result;
    }

    /**
     * Case 13 returns every recurring task with four related lists; the body matches cases 0 and
     * 11 line for line.
     */
    private final Object getRecurringTaskDetailsList() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // Transaction around the query, four fetch calls and both passes.
        database.beginTransaction();
        ArrayList result;
        try {
            // true because of the rewind below.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int typeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int symbolColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                int isSymbolSetColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSymbolSet");
                int colorColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                int startColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                int timezoneColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                int durationColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int isAllDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
                int noteColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                int recurringTypeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "recurringType");
                int intervalColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "interval");
                int dayOfMonthColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "dayOfMonth");
                int mondayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "monday");
                int tuesdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "tuesday");
                int wednesdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "wednesday");
                int thursdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "thursday");
                int fridayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "friday");
                int saturdayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "saturday");
                int sundayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "sunday");
                int startDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "startDay");
                int endDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "endDay");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int energyLevelColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "energyLevel");
                int lastUpdatedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int calendarDayIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "calendarDayIndex");
                int isReminderDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isReminderDetached");
                int isHiddenColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int alertSoundColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "alertSound");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // Four maps keyed by recurring-task id.
                ArrayMap subtasksMap = new ArrayMap(0);
                ArrayMap recurringSubtasksMap = new ArrayMap(0);
                ArrayMap occurrencesMap = new ArrayMap(0);
                ArrayMap attachmentsMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    String subtasksKey = cursor.getString(idColIdx);
                    if (!subtasksMap.containsKey(subtasksKey)) {
                        subtasksMap.put(subtasksKey, new ArrayList());
                    }
                    String recurringSubtasksKey = cursor.getString(idColIdx);
                    if (!recurringSubtasksMap.containsKey(recurringSubtasksKey)) {
                        recurringSubtasksMap.put(recurringSubtasksKey, new ArrayList());
                    }
                    String occurrencesKey = cursor.getString(idColIdx);
                    if (!occurrencesMap.containsKey(occurrencesKey)) {
                        occurrencesMap.put(occurrencesKey, new ArrayList());
                    }
                    String attachmentsKey = cursor.getString(idColIdx);
                    if (!attachmentsMap.containsKey(attachmentsKey)) {
                        attachmentsMap.put(attachmentsKey, new ArrayList());
                    }
                }
                // Rewinds for the building loop.
                cursor.moveToPosition(-1);
                // The four fetch calls run in the same order as in case 0.
                owner.fetchSubtasks(subtasksMap);
                owner.fetchRecurringSubtasks(recurringSubtasksMap);
                owner.fetchOccurrences(occurrencesMap);
                owner.fetchAttachments(attachmentsMap);
                // Capacity equals the row count.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColIdx);
                    int type = cursor.getInt(typeColIdx);
                    String title = cursor.getString(titleColIdx);
                    String symbol = cursor.getString(symbolColIdx);
                    boolean isSymbolSet = cursor.getInt(isSymbolSetColIdx) != 0;
                    String color = cursor.getString(colorColIdx);
                    float start = cursor.getFloat(startColIdx);
                    String timezone = cursor.isNull(timezoneColIdx) ? null : cursor.getString(timezoneColIdx);
                    int duration = cursor.getInt(durationColIdx);
                    boolean isAllDay = cursor.getInt(isAllDayColIdx) != 0;
                    String note = cursor.getString(noteColIdx);
                    int recurringType = cursor.getInt(recurringTypeColIdx);
                    int interval = cursor.getInt(intervalColIdx);
                    int dayOfMonth = cursor.getInt(dayOfMonthColIdx);
                    boolean monday = cursor.getInt(mondayColIdx) != 0;
                    boolean tuesday = cursor.getInt(tuesdayColIdx) != 0;
                    boolean wednesday = cursor.getInt(wednesdayColIdx) != 0;
                    boolean thursday = cursor.getInt(thursdayColIdx) != 0;
                    boolean friday = cursor.getInt(fridayColIdx) != 0;
                    boolean saturday = cursor.getInt(saturdayColIdx) != 0;
                    boolean sunday = cursor.getInt(sundayColIdx) != 0;
                    String startDay = cursor.getString(startDayColIdx);
                    String endDay = cursor.getString(endDayColIdx);
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // createdAt required.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    int energyLevel = cursor.getInt(energyLevelColIdx);
                    DateTime lastUpdated = DateTimeCodec.parseDateTime(cursor.isNull(lastUpdatedColIdx) ? null : cursor.getString(lastUpdatedColIdx));
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    Integer calendarDayIndex = cursor.isNull(calendarDayIndexColIdx) ? null : Integer.valueOf(cursor.getInt(calendarDayIndexColIdx));
                    boolean isReminderDetached = cursor.getInt(isReminderDetachedColIdx) != 0;
                    boolean isHidden = cursor.getInt(isHiddenColIdx) != 0;
                    String alertSound = cursor.isNull(alertSoundColIdx) ? null : cursor.getString(alertSoundColIdx);
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    // 35 values in column order.
                    RecurringTaskEntity recurringTaskEntity = new RecurringTaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, isAllDay, note, recurringType, interval, dayOfMonth, monday, tuesday, wednesday, thursday, friday, saturday, sunday, startDay, endDay, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata);
                    ArrayList subtasks = (ArrayList) subtasksMap.get(cursor.getString(idColIdx));
                    ArrayList recurringSubtasks = (ArrayList) recurringSubtasksMap.get(cursor.getString(idColIdx));
                    ArrayList occurrences = (ArrayList) occurrencesMap.get(cursor.getString(idColIdx));
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(idColIdx));
                    // One wrapper per row.
                    result.add(new RecurringTaskWithSubtasksRaw(recurringTaskEntity, subtasks, recurringSubtasks, occurrences, attachments));
                }
                // Marked successful after the loop.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Empty cursor gives an empty list.
        return result;
    }

    /**
     * Case 14 returns every occurrence with its related list; the body matches cases 2 and 9 line
     * for line.
     */
    private final Object getOccurrenceList() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // Transaction around the query, fetch call and both passes.
        database.beginTransaction();
        ArrayList result;
        try {
            // true because of the rewind below.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int recurringIdColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "recurringId");
                int dayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                int isDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDetached");
                int detachedTaskColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "detachedTask");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // Single map keyed by occurrence id.
                ArrayMap occurrenceDetachedMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    String key = cursor.getString(idColIdx);
                    if (!occurrenceDetachedMap.containsKey(key)) {
                        occurrenceDetachedMap.put(key, new ArrayList());
                    }
                }
                // Rewinds for the building loop.
                cursor.moveToPosition(-1);
                // Called once with all distinct ids.
                owner.fetchOccurrenceDetached(occurrenceDetachedMap);
                // Capacity equals the row count.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColIdx);
                    String recurringId = cursor.getString(recurringIdColIdx);
                    String day = cursor.getString(dayColIdx);
                    Integer orderIndex = cursor.isNull(orderIndexColIdx) ? null : Integer.valueOf(cursor.getInt(orderIndexColIdx));
                    boolean isDetached = cursor.getInt(isDetachedColIdx) != 0;
                    String detachedTask = cursor.isNull(detachedTaskColIdx) ? null : cursor.getString(detachedTaskColIdx);
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // createdAt required.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    // modifiedAt required.
                    if (modifiedAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    // Thirteen values in column order.
                    RecurringOccurrenceEntity recurringOccurrenceEntity = new RecurringOccurrenceEntity(id, recurringId, day, orderIndex, isDetached, detachedTask, createdAt, completedAt, modifiedAt, isDeleted, remoteRevision, localRevision, metadata);
                    ArrayList detached = (ArrayList) occurrenceDetachedMap.get(cursor.getString(idColIdx));
                    // One wrapper per row, in cursor order.
                    result.add(new OccurrencesWithSubtasksRaw(recurringOccurrenceEntity, detached));
                }
                // Marked successful after the loop.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Empty cursor gives an empty list.
        return result;
    }

    /**
     * Case 15 returns every plain task with three related lists; the body matches case 1 line for
     * line.
     */
    private final Object getTaskDetailsList() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // Transaction around the query, fetch calls and both passes.
        database.beginTransaction();
        ArrayList result;
        try {
            // true because of the rewind below.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int typeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int symbolColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                int isSymbolSetColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSymbolSet");
                int colorColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                int startColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                int timezoneColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                int durationColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                int dayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                int isInInboxColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isInInbox");
                int isAllDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
                int noteColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int energyLevelColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "energyLevel");
                int lastUpdatedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int calendarDayIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "calendarDayIndex");
                int isReminderDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isReminderDetached");
                int isHiddenColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int alertSoundColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "alertSound");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // Three maps keyed by task id.
                ArrayMap subtasksMap = new ArrayMap(0);
                ArrayMap occurrencesMap = new ArrayMap(0);
                ArrayMap attachmentsMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    String subtasksKey = cursor.getString(idColIdx);
                    if (!subtasksMap.containsKey(subtasksKey)) {
                        subtasksMap.put(subtasksKey, new ArrayList());
                    }
                    String occurrencesKey = cursor.getString(idColIdx);
                    if (!occurrencesMap.containsKey(occurrencesKey)) {
                        occurrencesMap.put(occurrencesKey, new ArrayList());
                    }
                    String attachmentsKey = cursor.getString(idColIdx);
                    if (!attachmentsMap.containsKey(attachmentsKey)) {
                        attachmentsMap.put(attachmentsKey, new ArrayList());
                    }
                }
                // Rewinds for the building loop.
                cursor.moveToPosition(-1);
                // Fetch calls run after all ids are collected.
                owner.fetchSubtasks(subtasksMap);
                owner.fetchOccurrences(occurrencesMap);
                owner.fetchAttachments(attachmentsMap);
                // Capacity equals the row count.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColIdx);
                    int type = cursor.getInt(typeColIdx);
                    String title = cursor.getString(titleColIdx);
                    String symbol = cursor.getString(symbolColIdx);
                    boolean isSymbolSet = cursor.getInt(isSymbolSetColIdx) != 0;
                    String color = cursor.getString(colorColIdx);
                    float start = cursor.getFloat(startColIdx);
                    String timezone = cursor.isNull(timezoneColIdx) ? null : cursor.getString(timezoneColIdx);
                    int duration = cursor.getInt(durationColIdx);
                    Integer orderIndex = cursor.isNull(orderIndexColIdx) ? null : Integer.valueOf(cursor.getInt(orderIndexColIdx));
                    String day = cursor.getString(dayColIdx);
                    boolean isInInbox = cursor.getInt(isInInboxColIdx) != 0;
                    boolean isAllDay = cursor.getInt(isAllDayColIdx) != 0;
                    String note = cursor.getString(noteColIdx);
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // createdAt required.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    int energyLevel = cursor.getInt(energyLevelColIdx);
                    DateTime lastUpdated = DateTimeCodec.parseDateTime(cursor.isNull(lastUpdatedColIdx) ? null : cursor.getString(lastUpdatedColIdx));
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    Integer calendarDayIndex = cursor.isNull(calendarDayIndexColIdx) ? null : Integer.valueOf(cursor.getInt(calendarDayIndexColIdx));
                    boolean isReminderDetached = cursor.getInt(isReminderDetachedColIdx) != 0;
                    boolean isHidden = cursor.getInt(isHiddenColIdx) != 0;
                    String alertSound = cursor.isNull(alertSoundColIdx) ? null : cursor.getString(alertSoundColIdx);
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    // 27 values in column order.
                    TaskEntity taskEntity = new TaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day, isInInbox, isAllDay, note, completedAt, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata);
                    ArrayList subtasks = (ArrayList) subtasksMap.get(cursor.getString(idColIdx));
                    ArrayList occurrences = (ArrayList) occurrencesMap.get(cursor.getString(idColIdx));
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(idColIdx));
                    // One wrapper per row.
                    result.add(new TaskWithDetailsRaw(taskEntity, subtasks, occurrences, attachments));
                }
                // Marked successful after the loop.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Empty cursor gives an empty list.
        return result;
    }

    /**
     * Case 16 maps plain tasks exactly as case 1 does. The result keeps the cursor's row order,
     * and no grouping by day happens in this method.
     */
    private final Object getTaskDetailsListByDay() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // Transaction around the query, fetch calls and both passes.
        database.beginTransaction();
        ArrayList result;
        try {
            // true because of the rewind below.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int typeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int symbolColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                int isSymbolSetColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSymbolSet");
                int colorColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                int startColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                int timezoneColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                int durationColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                int dayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                int isInInboxColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isInInbox");
                int isAllDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
                int noteColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int energyLevelColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "energyLevel");
                int lastUpdatedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int calendarDayIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "calendarDayIndex");
                int isReminderDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isReminderDetached");
                int isHiddenColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int alertSoundColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "alertSound");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // Three maps keyed by task id.
                ArrayMap subtasksMap = new ArrayMap(0);
                ArrayMap occurrencesMap = new ArrayMap(0);
                ArrayMap attachmentsMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    String subtasksKey = cursor.getString(idColIdx);
                    if (!subtasksMap.containsKey(subtasksKey)) {
                        subtasksMap.put(subtasksKey, new ArrayList());
                    }
                    String occurrencesKey = cursor.getString(idColIdx);
                    if (!occurrencesMap.containsKey(occurrencesKey)) {
                        occurrencesMap.put(occurrencesKey, new ArrayList());
                    }
                    String attachmentsKey = cursor.getString(idColIdx);
                    if (!attachmentsMap.containsKey(attachmentsKey)) {
                        attachmentsMap.put(attachmentsKey, new ArrayList());
                    }
                }
                // Rewinds for the building loop.
                cursor.moveToPosition(-1);
                // Fetch calls run once every id is known.
                owner.fetchSubtasks(subtasksMap);
                owner.fetchOccurrences(occurrencesMap);
                owner.fetchAttachments(attachmentsMap);
                // Capacity equals the row count.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColIdx);
                    int type = cursor.getInt(typeColIdx);
                    String title = cursor.getString(titleColIdx);
                    String symbol = cursor.getString(symbolColIdx);
                    boolean isSymbolSet = cursor.getInt(isSymbolSetColIdx) != 0;
                    String color = cursor.getString(colorColIdx);
                    float start = cursor.getFloat(startColIdx);
                    String timezone = cursor.isNull(timezoneColIdx) ? null : cursor.getString(timezoneColIdx);
                    int duration = cursor.getInt(durationColIdx);
                    Integer orderIndex = cursor.isNull(orderIndexColIdx) ? null : Integer.valueOf(cursor.getInt(orderIndexColIdx));
                    String day = cursor.getString(dayColIdx);
                    boolean isInInbox = cursor.getInt(isInInboxColIdx) != 0;
                    boolean isAllDay = cursor.getInt(isAllDayColIdx) != 0;
                    String note = cursor.getString(noteColIdx);
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // createdAt required.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    int energyLevel = cursor.getInt(energyLevelColIdx);
                    DateTime lastUpdated = DateTimeCodec.parseDateTime(cursor.isNull(lastUpdatedColIdx) ? null : cursor.getString(lastUpdatedColIdx));
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    Integer calendarDayIndex = cursor.isNull(calendarDayIndexColIdx) ? null : Integer.valueOf(cursor.getInt(calendarDayIndexColIdx));
                    boolean isReminderDetached = cursor.getInt(isReminderDetachedColIdx) != 0;
                    boolean isHidden = cursor.getInt(isHiddenColIdx) != 0;
                    String alertSound = cursor.isNull(alertSoundColIdx) ? null : cursor.getString(alertSoundColIdx);
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    // 27 values in column order.
                    TaskEntity taskEntity = new TaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day, isInInbox, isAllDay, note, completedAt, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata);
                    ArrayList subtasks = (ArrayList) subtasksMap.get(cursor.getString(idColIdx));
                    ArrayList occurrences = (ArrayList) occurrencesMap.get(cursor.getString(idColIdx));
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(idColIdx));
                    // One wrapper per row, in cursor order.
                    result.add(new TaskWithDetailsRaw(taskEntity, subtasks, occurrences, attachments));
                }
                // Marked successful after the loop.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Empty cursor gives an empty list.
        return result;
    }

    /**
     * Case 17 maps plain tasks exactly as case 1 does. The list follows the cursor's row order,
     * and this method sorts nothing itself.
     */
    private final Object getTaskDetailsListByOrder() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // Transaction around the query, fetch calls and both passes.
        database.beginTransaction();
        ArrayList result;
        try {
            // true because of the rewind below.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int typeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int symbolColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                int isSymbolSetColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSymbolSet");
                int colorColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                int startColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                int timezoneColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                int durationColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                int dayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                int isInInboxColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isInInbox");
                int isAllDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
                int noteColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int energyLevelColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "energyLevel");
                int lastUpdatedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int calendarDayIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "calendarDayIndex");
                int isReminderDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isReminderDetached");
                int isHiddenColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int alertSoundColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "alertSound");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // Three maps keyed by task id.
                ArrayMap subtasksMap = new ArrayMap(0);
                ArrayMap occurrencesMap = new ArrayMap(0);
                ArrayMap attachmentsMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    String subtasksKey = cursor.getString(idColIdx);
                    if (!subtasksMap.containsKey(subtasksKey)) {
                        subtasksMap.put(subtasksKey, new ArrayList());
                    }
                    String occurrencesKey = cursor.getString(idColIdx);
                    if (!occurrencesMap.containsKey(occurrencesKey)) {
                        occurrencesMap.put(occurrencesKey, new ArrayList());
                    }
                    String attachmentsKey = cursor.getString(idColIdx);
                    if (!attachmentsMap.containsKey(attachmentsKey)) {
                        attachmentsMap.put(attachmentsKey, new ArrayList());
                    }
                }
                // Rewinds for the building loop.
                cursor.moveToPosition(-1);
                // Fetch calls run once every id is known.
                owner.fetchSubtasks(subtasksMap);
                owner.fetchOccurrences(occurrencesMap);
                owner.fetchAttachments(attachmentsMap);
                // Capacity equals the row count.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColIdx);
                    int type = cursor.getInt(typeColIdx);
                    String title = cursor.getString(titleColIdx);
                    String symbol = cursor.getString(symbolColIdx);
                    boolean isSymbolSet = cursor.getInt(isSymbolSetColIdx) != 0;
                    String color = cursor.getString(colorColIdx);
                    float start = cursor.getFloat(startColIdx);
                    String timezone = cursor.isNull(timezoneColIdx) ? null : cursor.getString(timezoneColIdx);
                    int duration = cursor.getInt(durationColIdx);
                    Integer orderIndex = cursor.isNull(orderIndexColIdx) ? null : Integer.valueOf(cursor.getInt(orderIndexColIdx));
                    String day = cursor.getString(dayColIdx);
                    boolean isInInbox = cursor.getInt(isInInboxColIdx) != 0;
                    boolean isAllDay = cursor.getInt(isAllDayColIdx) != 0;
                    String note = cursor.getString(noteColIdx);
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // createdAt required.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    int energyLevel = cursor.getInt(energyLevelColIdx);
                    DateTime lastUpdated = DateTimeCodec.parseDateTime(cursor.isNull(lastUpdatedColIdx) ? null : cursor.getString(lastUpdatedColIdx));
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    Integer calendarDayIndex = cursor.isNull(calendarDayIndexColIdx) ? null : Integer.valueOf(cursor.getInt(calendarDayIndexColIdx));
                    boolean isReminderDetached = cursor.getInt(isReminderDetachedColIdx) != 0;
                    boolean isHidden = cursor.getInt(isHiddenColIdx) != 0;
                    String alertSound = cursor.isNull(alertSoundColIdx) ? null : cursor.getString(alertSoundColIdx);
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    // 27 values in column order.
                    TaskEntity taskEntity = new TaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day, isInInbox, isAllDay, note, completedAt, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata);
                    ArrayList subtasks = (ArrayList) subtasksMap.get(cursor.getString(idColIdx));
                    ArrayList occurrences = (ArrayList) occurrencesMap.get(cursor.getString(idColIdx));
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(idColIdx));
                    // One wrapper per row, in cursor order.
                    result.add(new TaskWithDetailsRaw(taskEntity, subtasks, occurrences, attachments));
                }
                // Marked successful after the loop.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Empty cursor gives an empty list.
        return result;
    }

    /**
     * Case 18 maps plain tasks exactly as case 1 does; no filtering happens here, so whatever rows
     * the statement returns are mapped.
     */
    private final Object getTaskDetailsListAll() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        RoomDatabase database = (StructuredDatabase_Impl) owner.database;
        // Transaction around the query, fetch calls and both passes.
        database.beginTransaction();
        ArrayList result;
        try {
            // true because of the rewind below.
            Cursor cursor = DBUtil.query(database, statement, true);
            try {
                int idColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int typeColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int titleColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "title");
                int symbolColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "symbol");
                int isSymbolSetColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isSymbolSet");
                int colorColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "color");
                int startColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "start");
                int timezoneColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "timezone");
                int durationColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
                int orderIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "orderIndex");
                int dayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "day");
                int isInInboxColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isInInbox");
                int isAllDayColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isAllDay");
                int noteColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "note");
                int completedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "completedAt");
                int createdAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
                int modifiedAtColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "modifiedAt");
                int isDeletedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
                int energyLevelColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "energyLevel");
                int lastUpdatedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "lastUpdated");
                int remoteRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "remoteRevision");
                int localRevisionColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "localRevision");
                int calendarDayIndexColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "calendarDayIndex");
                int isReminderDetachedColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isReminderDetached");
                int isHiddenColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "isHidden");
                int alertSoundColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "alertSound");
                int metadataColIdx = CursorUtil.getColumnIndexOrThrow(cursor, "metadata");
                // Three maps keyed by task id.
                ArrayMap subtasksMap = new ArrayMap(0);
                ArrayMap occurrencesMap = new ArrayMap(0);
                ArrayMap attachmentsMap = new ArrayMap(0);
                // Collect the ids first so the related rows can be fetched in bulk.
                while (cursor.moveToNext()) {
                    String subtasksKey = cursor.getString(idColIdx);
                    if (!subtasksMap.containsKey(subtasksKey)) {
                        subtasksMap.put(subtasksKey, new ArrayList());
                    }
                    String occurrencesKey = cursor.getString(idColIdx);
                    if (!occurrencesMap.containsKey(occurrencesKey)) {
                        occurrencesMap.put(occurrencesKey, new ArrayList());
                    }
                    String attachmentsKey = cursor.getString(idColIdx);
                    if (!attachmentsMap.containsKey(attachmentsKey)) {
                        attachmentsMap.put(attachmentsKey, new ArrayList());
                    }
                }
                // Rewinds for the building loop.
                cursor.moveToPosition(-1);
                // Fetch calls run once every id is known.
                owner.fetchSubtasks(subtasksMap);
                owner.fetchOccurrences(occurrencesMap);
                owner.fetchAttachments(attachmentsMap);
                // Capacity equals the row count.
                result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String id = cursor.getString(idColIdx);
                    int type = cursor.getInt(typeColIdx);
                    String title = cursor.getString(titleColIdx);
                    String symbol = cursor.getString(symbolColIdx);
                    boolean isSymbolSet = cursor.getInt(isSymbolSetColIdx) != 0;
                    String color = cursor.getString(colorColIdx);
                    float start = cursor.getFloat(startColIdx);
                    String timezone = cursor.isNull(timezoneColIdx) ? null : cursor.getString(timezoneColIdx);
                    int duration = cursor.getInt(durationColIdx);
                    Integer orderIndex = cursor.isNull(orderIndexColIdx) ? null : Integer.valueOf(cursor.getInt(orderIndexColIdx));
                    String day = cursor.getString(dayColIdx);
                    boolean isInInbox = cursor.getInt(isInInboxColIdx) != 0;
                    boolean isAllDay = cursor.getInt(isAllDayColIdx) != 0;
                    String note = cursor.getString(noteColIdx);
                    DateTime completedAt = DateTimeCodec.parseDateTime(cursor.isNull(completedAtColIdx) ? null : cursor.getString(completedAtColIdx));
                    DateTime createdAt = DateTimeCodec.parseDateTime(cursor.isNull(createdAtColIdx) ? null : cursor.getString(createdAtColIdx));
                    // createdAt required.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected NON-NULL 'org.joda.time.DateTime', but it was NULL.");
                    }
                    DateTime modifiedAt = DateTimeCodec.parseDateTime(cursor.isNull(modifiedAtColIdx) ? null : cursor.getString(modifiedAtColIdx));
                    boolean isDeleted = cursor.getInt(isDeletedColIdx) != 0;
                    int energyLevel = cursor.getInt(energyLevelColIdx);
                    DateTime lastUpdated = DateTimeCodec.parseDateTime(cursor.isNull(lastUpdatedColIdx) ? null : cursor.getString(lastUpdatedColIdx));
                    String remoteRevision = cursor.getString(remoteRevisionColIdx);
                    String localRevision = cursor.getString(localRevisionColIdx);
                    Integer calendarDayIndex = cursor.isNull(calendarDayIndexColIdx) ? null : Integer.valueOf(cursor.getInt(calendarDayIndexColIdx));
                    boolean isReminderDetached = cursor.getInt(isReminderDetachedColIdx) != 0;
                    boolean isHidden = cursor.getInt(isHiddenColIdx) != 0;
                    String alertSound = cursor.isNull(alertSoundColIdx) ? null : cursor.getString(alertSoundColIdx);
                    StructuredMetadata metadata = MetadataConverter.parseMetadata(cursor.getString(metadataColIdx));
                    // 27 values in column order.
                    TaskEntity taskEntity = new TaskEntity(id, type, title, symbol, isSymbolSet, color, start, timezone, duration, orderIndex, day, isInInbox, isAllDay, note, completedAt, createdAt, modifiedAt, isDeleted, energyLevel, lastUpdated, remoteRevision, localRevision, calendarDayIndex, isReminderDetached, isHidden, alertSound, metadata);
                    ArrayList subtasks = (ArrayList) subtasksMap.get(cursor.getString(idColIdx));
                    ArrayList occurrences = (ArrayList) occurrencesMap.get(cursor.getString(idColIdx));
                    ArrayList attachments = (ArrayList) attachmentsMap.get(cursor.getString(idColIdx));
                    // One wrapper per row, in cursor order.
                    result.add(new TaskWithDetailsRaw(taskEntity, subtasks, occurrences, attachments));
                }
                // Marked successful after the loop.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.finish(SpanStatus.OK);
                }
            } finally {
                cursor.close();
            }
        } finally {
            // Transaction ended in finally.
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
        // Empty cursor gives an empty list.
        return result;
    }

    /**
     * Case 20 reads one integer with the same logic as case 19: the int in column 0 of the first
     * row, or 0 when the cursor is empty. No transaction is opened.
     */
    private final Object countTaskRows() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        // false: the cursor is read once.
        Cursor cursor = DBUtil.query((StructuredDatabase_Impl) owner.database, statement, false);
        try {
            // One row holding 42 returns 42; no rows returns 0.
            return cursor.moveToFirst()
                    ? cursor.getInt(0)
                    : 0;
        } finally {
            // Cursor closed and span finished without a status, even if getInt throws.
            cursor.close();
            if (span != null) {
                span.finish();
            }
        }
    }

    /**
     * Case 21 reads one integer with the same logic as case 19; the statement alone decides what
     * it counts.
     */
    private final Object countRecurringRows() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        // No transaction; a single forward read.
        Cursor cursor = DBUtil.query((StructuredDatabase_Impl) owner.database, statement, false);
        try {
            // Empty cursor returns 0; otherwise column 0 of row 0.
            return cursor.moveToFirst()
                    ? cursor.getInt(0)
                    : 0;
        } finally {
            // Cursor closed and span finished in finally.
            cursor.close();
            if (span != null) {
                span.finish();
            }
        }
    }

    /**
     * Case 22 reads one integer with the same logic as case 19.
     */
    private final Object countSubtaskRows() {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
        // No transaction; a single forward read.
        Cursor cursor = DBUtil.query((StructuredDatabase_Impl) owner.database, statement, false);
        try {
            // Empty cursor returns 0; otherwise column 0 of row 0, boxed to Integer.
            return cursor.moveToFirst()
                    ? cursor.getInt(0)
                    : 0;
        } finally {
            // Cursor closed and span finished in finally.
            cursor.close();
            if (span != null) {
                span.finish();
            }
        }
    }
}
