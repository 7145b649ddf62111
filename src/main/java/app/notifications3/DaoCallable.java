/*
 * Runs one Room operation, chosen by kind, against a DAO object and returns its result through the
 * Callable interface. call() casts dao and argument to the types its branch needs. Deletes go to
 * runStatement and upserts go to upsert, while the count query and the task-type reset run inline.
 * Every branch opens a child of the current Sentry span when one exists and finishes it in a
 * finally block. The write branches wrap their statement in a transaction and mark the span OK
 * only after the transaction is set successful.
 */
package app.notifications3;

import android.database.Cursor;

import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.tasks.EventDaoImpl;
import app.data.tasks.TaskDaoImpl;
import app.data.tasks.TimeSettingsRepository;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import planner.task.TaskType;

/**
 * One DAO call on the main database; kind selects the call, and dao and argument are of the types
 * that call takes:
 * 3 deletes the alerts of a task id, 4 upserts an AlertEntity, 5 counts with a one-integer query
 * on the alert DAO; 6 deletes the events of a task id, 7 upserts an EventEntity; 8 and 9 upsert a
 * TaskEntity or RecurringTaskEntity and return its row id, 10 to 12 upsert a SubtaskEntity,
 * RecurringOccurrenceEntity or RecurringSubtaskOccurrenceEntity; 13 sets the tasks whose type is in
 * the given list back to TaskType.Normal.
 */
public final class DaoCallable implements Callable {
    /**
     * Selects the branch of call(). Every value outside 3 to 12 reaches the default branch, the
     * task-type update.
     */
    public final int kind;
    /**
     * Kinds 3 to 5 cast this to TimeSettingsRepository, 6 and 7 to EventDaoImpl, and all others to
     * TaskDaoImpl. A mismatch throws ClassCastException only when call runs.
     */
    public final Object dao;
    /**
     * Depending on kind, this is a task-id String, an entity for the upsertion adapter, a
     * RoomSQLiteQuery, or a List of Integer type values.
     */
    public final Object argument;

    public DaoCallable(int kind, Object dao, Object argument) {
        this.kind = kind;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        // The result is Unit for deletes, updates and plain upserts, a boxed Integer for the
        // count, and the adapter's row id for kinds 8 and 9.
        switch (kind) {
            case 3: {
                TimeSettingsRepository alertDao = (TimeSettingsRepository) dao;
                return runStatement(alertDao.database, alertDao.deleteByTaskIdStatement, (String) argument, "com.obvanex.database.dao.AlertDao");
            }
            case 4: {
                TimeSettingsRepository alertDao = (TimeSettingsRepository) dao;
                return upsert(alertDao.database, alertDao.upsertionAdapterOfAlertEntity, false, "com.obvanex.database.dao.AlertDao");
            }
            case 5: {
                ISpan parentSpan = Sentry.getSpan();
                // With no active span, span stays null and every later span call is skipped, so
                // the query still runs, just untraced.
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.AlertDao") : null;
                // The query runs directly, with no transaction and no cancellation signal. The
                // query object is not released in this branch.
                Cursor cursor = DBUtil.query(((TimeSettingsRepository) dao).database, (RoomSQLiteQuery) argument, false, null);
                try {
                    // An empty result counts as 0.
                    return cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } finally {
                    // The cursor is closed and the span finished even if reading the column
                    // throws. This branch sets no span status.
                    cursor.close();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
            case 6: {
                EventDaoImpl eventDao = (EventDaoImpl) dao;
                return runStatement(eventDao.database, eventDao.deleteByTaskIdStatement, (String) argument, "com.obvanex.database.dao.EventDao");
            }
            case 7: {
                EventDaoImpl eventDao = (EventDaoImpl) dao;
                return upsert(eventDao.database, eventDao.upsertionAdapterOfEventEntity, false, "com.obvanex.database.dao.EventDao");
            }
            case 8: {
                TaskDaoImpl taskDao = (TaskDaoImpl) dao;
                return upsert(taskDao.database, taskDao.upsertionAdapterOfTaskEntity, true, "com.obvanex.database.dao.TaskDao");
            }
            case 9: {
                TaskDaoImpl taskDao = (TaskDaoImpl) dao;
                return upsert(taskDao.database, taskDao.upsertionAdapterOfRecurringTaskEntity, true, "com.obvanex.database.dao.TaskDao");
            }
            case 10: {
                TaskDaoImpl taskDao = (TaskDaoImpl) dao;
                return upsert(taskDao.database, taskDao.upsertionAdapterOfSubtaskEntity, false, "com.obvanex.database.dao.TaskDao");
            }
            case 11: {
                TaskDaoImpl taskDao = (TaskDaoImpl) dao;
                return upsert(taskDao.database, taskDao.upsertionAdapterOfRecurringOccurrenceEntity, false, "com.obvanex.database.dao.TaskDao");
            }
            case 12: {
                TaskDaoImpl taskDao = (TaskDaoImpl) dao;
                return upsert(taskDao.database, taskDao.upsertionAdapterOfRecurringSubtaskOccurrenceEntity, false, "com.obvanex.database.dao.TaskDao");
            }
            default: {
                ISpan parentSpan = Sentry.getSpan();
                ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao") : null;
                // For types [2, 5] the SQL becomes UPDATE tasks SET type = ? WHERE type IN (?,?).
                // Parameter 1 is bound to TaskType.Normal's value, 2 to 2 and 3 to 5.
                List types = (List) argument;
                StringBuilder builder = StringUtil.newStringBuilder();
                builder.append("UPDATE tasks SET type = ? WHERE type IN (");
                StringUtil.appendPlaceholders(builder, types.size());
                builder.append(")");
                RoomDatabase database = ((TaskDaoImpl) dao).database;
                // The statement is compiled and bound before the transaction begins, and only
                // executeUpdateDelete runs inside it.
                SupportSQLiteStatement statement = database.compileStatement(builder.toString());
                statement.bindLong(1, TaskType.Normal.getValue());
                int index = 2;
                for (Object type : types) {
                    // Each list element must be an Integer, or the cast throws before any
                    // transaction is opened.
                    statement.bindLong(index, ((Integer) type).longValue());
                    index++;
                }
                database.beginTransaction();
                try {
                    // The changed-row count returned here is dropped, and the caller gets Unit.
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    if (span != null) {
                        span.setStatus(SpanStatus.OK);
                    }
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    if (span != null) {
                        span.finish();
                    }
                }
            }
        }
    }

    // Runs a one-parameter statement of the DAO in a transaction.
    private static Object runStatement(RoomDatabase database, SharedSQLiteStatement sharedStatement, String value, String daoName) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", daoName) : null;
        // The acquired statement is released in the outer finally, after the transaction has
        // ended, so it goes back to the shared statement even when binding or the delete throws.
        SupportSQLiteStatement statement = sharedStatement.acquire();
        // value fills parameter 1 of the DAO's statement.
        statement.bindString(1, value);
        try {
            database.beginTransaction();
            try {
                statement.executeUpdateDelete();
                // Without this call, endTransaction rolls the delete back. An exception from
                // executeUpdateDelete skips it, so a failed delete is rolled back and rethrown
                // once the span is finished.
                database.setTransactionSuccessful();
                if (span != null) {
                    span.setStatus(SpanStatus.OK);
                }
            } finally {
                database.endTransaction();
                if (span != null) {
                    span.finish();
                }
            }
        } finally {
            sharedStatement.release(statement);
        }
        return Unit.INSTANCE;
    }

    // Upserts the argument in a transaction; with returnId the row id is the result, else Unit.
    private Object upsert(RoomDatabase database, EntityUpsertionAdapter adapter, boolean returnId, String daoName) {
        ISpan parentSpan = Sentry.getSpan();
        ISpan span = parentSpan != null ? parentSpan.startChild("db.sql.room", daoName) : null;
        database.beginTransaction();
        try {
            Object result;
            // Kinds 8 and 9 pass returnId and get the row id from upsertAndReturnId. The other
            // kinds discard the adapter's outcome.
            if (returnId) {
                // The argument field is handed straight to the adapter, so its entity type must be
                // the one that adapter was built for.
                result = adapter.upsertAndReturnId(argument);
            } else {
                adapter.upsert(argument);
                result = Unit.INSTANCE;
            }
            database.setTransactionSuccessful();
            if (span != null) {
                span.setStatus(SpanStatus.OK);
            }
            return result;
        } finally {
            database.endTransaction();
            if (span != null) {
                span.finish();
            }
        }
    }

    // The count query of kind 5 is owned by this callable and released with it.
    @Override
    public final void finalize() {
        // No other kind holds a query, so the arguments of all other kinds are left untouched
        // here.
        if (kind == 5) {
            ((RoomSQLiteQuery) argument).release();
        }
    }
}
