/*
 * Runs a prepared Room query against the database of an EventDaoImpl, either building event rows
 * or reading one count, and wraps the work in a Sentry child span whenever a current span exists.
 * Variant 0 reads inside a database transaction, builds one EventEntity per row from the id,
 * taskId, device and source columns, and marks both the transaction and the span successful before
 * returning the list. Any other variant returns the first column of the first row as an Integer,
 * or 0 when there are no rows. finalize releases the query when the callable is garbage-collected.
 */
package app.data.tasks;

import app.db.entity.EventEntity;

import androidx.room.util.CursorUtil;

import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.obvanex.database.StructuredDatabase_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskQueryCallable implements Callable {
    // 0 loads the event rows; any other value reads a single integer.
    public final int variant;
    public final EventDaoImpl dao;
    public final RoomSQLiteQuery roomQuery;

    public TaskQueryCallable(EventDaoImpl dao, RoomSQLiteQuery roomQuery, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.roomQuery = roomQuery;
    }

    @Override
    public final Object call() {
        switch (variant) {
            case 0:
                ISpan childSpan;
                ISpan transaction2 = Sentry.getSpan();
                if (transaction2 != null) {
                    // A child span is started only when Sentry reports a current span; otherwise
                    // childSpan stays null and every later span call is skipped.
                    childSpan = transaction2.startChild("db.sql.room", "com.obvanex.database.dao.EventDao");
                } else {
                    childSpan = null;
                }
                StructuredDatabase_Impl database = (StructuredDatabase_Impl) this.dao.database;
                // setTransactionSuccessful runs only after every row has been read, so an
                // exception while reading leaves the transaction unmarked and endTransaction in
                // the outer finally rolls it back.
                database.beginTransaction();
                try {
                    Cursor query = DBUtil.query(database, this.roomQuery, false);
                    try {
                        // Column indexes are looked up once by name, before the loop, and
                        // getColumnIndexOrThrow throws if the result lacks any of the four
                        // columns.
                        int idColumn = CursorUtil.getColumnIndexOrThrow(query, "id");
                        int taskIdColumn = CursorUtil.getColumnIndexOrThrow(query, "taskId");
                        int deviceColumn = CursorUtil.getColumnIndexOrThrow(query, "device");
                        int sourceColumn = CursorUtil.getColumnIndexOrThrow(query, "source");
                        // The list is sized from getCount; an empty result leaves the loop at once
                        // and returns an empty list.
                        ArrayList events = new ArrayList(query.getCount());
                        while (true) {
                            if (!query.moveToNext()) {
                                Object transaction = (List) events;
                                database.setTransactionSuccessful();
                                if (childSpan != null) {
                                    childSpan.setStatus(SpanStatus.OK);
                                }
                                return transaction;
                            }
                            Object projectRow = new EventEntity(query.getString(idColumn), query.getString(taskIdColumn), query.getString(deviceColumn), query.getString(sourceColumn));
                            ((ArrayList) events).add(projectRow);
                        }
                    } finally {
                        // The inner finally closes the cursor before the outer finally ends the
                        // transaction and finishes the span.
                        query.close();
                    }
                } finally {
                    database.endTransaction();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                }
            default:
                ISpan countSpan;
                ISpan transaction4 = Sentry.getSpan();
                if (transaction4 != null) {
                    countSpan = transaction4.startChild("db.sql.room", "com.obvanex.database.dao.EventDao");
                } else {
                    countSpan = null;
                }
                // This path opens no transaction and never sets a span status; it only closes the
                // cursor and finishes the span.
                Cursor query = DBUtil.query((StructuredDatabase_Impl) this.dao.database, this.roomQuery, false);
                try {
                    Object count;
                    // A first row holding 5 returns 5; a result with no rows returns 0 instead of
                    // throwing.
                    if (query.moveToFirst()) {
                        count = query.getInt(0);
                    } else {
                        count = 0;
                    }
                    Object transaction3 = count;
                    return transaction3;
                } finally {
                    query.close();
                    if (countSpan != null) {
                        countSpan.finish();
                    }
                }
        }
    }

    @Override
    public final void finalize() {
        switch (variant) {
            case 0:
                // Both variants release the query the same way; call itself never releases it, so
                // call can run more than once before collection.
                this.roomQuery.release();
                return;
            default:
                this.roomQuery.release();
                return;
        }
    }
}
