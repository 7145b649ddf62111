/*
 * Runs one Room query for notification rows and maps rows into NotificationEntity objects, either
 * collecting every row into a list or taking only the first. call() wraps the read in a database
 * transaction. When a Sentry span is active, it also wraps the read in a child span, which is
 * marked OK only after the rows are read. Resources unwind in a fixed order: the cursor closes
 * first, then the transaction ends, then the span finishes. The task holds the bound query until
 * finalize releases it.
 */
package app.notifications3;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import android.database.Cursor;

import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import org.joda.time.LocalTime;
import org.joda.time.format.DateTimeFormatter;

public final class QueryNotificationTask implements Callable {
    // 0 loads every notification row, any other value loads only the first one.
    public final int queryKind;
    /**
     * Despite its name, this holds the DAO; call() reads the Room database from its database
     * field.
     */
    public final TaskDaoImpl database;
    /**
     * The query to run; every call() executes this same instance.
     */
    public final RoomSQLiteQuery query;

    /**
     * The parameter named database is the query, so the argument order is DAO, query, kind.
     */
    public QueryNotificationTask(TaskDaoImpl taskDaoImpl, RoomSQLiteQuery database, int queryKind) {
        this.queryKind = queryKind;
        this.database = taskDaoImpl;
        this.query = database;
    }

    /**
     * Both kinds release the query back to Room's shared pool, so it must not be used after the
     * task is finalized.
     */
    @Override
    public final void finalize() {
        switch (this.queryKind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    /**
     * Returns an ArrayList of NotificationEntity for kind 0; otherwise returns a single
     * NotificationEntity or null.
     */
    @Override
    public final Object call() {
        ISpan parentSpan;
        ISpan startChild;
        NotificationEntity notificationEntity;
        int queryKind = this.queryKind;
        TaskDaoImpl taskDaoImpl = this.database;
        RoomSQLiteQuery database = this.query;
        switch (queryKind) {
            case 0:
                // A child span is opened only when a Sentry span is already active. Otherwise
                // startChild stays null and every later span step is skipped.
                parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    startChild = parentSpan.startChild("db.sql.room", "com.obvanex.core.notifications.storage." + "NotificationsDao");
                } else {
                    startChild = null;
                }
                // The DAO's database is cast to the generated Room implementation. Any other type
                // fails with ClassCastException before a transaction starts.
                RoomDatabase db = (StructuredNotificationsDatabase_Impl) taskDaoImpl.database;
                // The read runs inside a transaction so all rows come from one consistent state.
                // If anything below throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the transaction back.
                db.beginTransaction();
                try {
                    // The false argument tells Room not to copy the cursor into memory, so rows
                    // are read straight from this cursor, which the inner finally closes.
                    Cursor queryCopyingWindows2 = DBUtil.query(db, database, false);
                    try {
                        // Column indices are looked up once, before the loop. A missing column
                        // throws IllegalArgumentException, which skips both the success mark and
                        // the OK status.
                        int column11 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows2, "id");
                        int column12 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows2, "type");
                        int column13 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows2, "taskId");
                        int column14 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows2, "name");
                        int column15 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows2, "content");
                        int column16 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows2, "day");
                        int column17 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows2, "offset");
                        int column18 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows2, "time");
                        int column19 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows2, "triggerAtMillis");
                        int column20 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows2, "status");
                        // The list is sized from the row count so it does not grow while rows are
                        // added. An empty result gives an empty list, never null.
                        ArrayList arrayList2 = new ArrayList(queryCopyingWindows2.getCount());
                        while (queryCopyingWindows2.moveToNext()) {
                            String string8 = queryCopyingWindows2.getString(column11);
                            String string9 = queryCopyingWindows2.getString(column12);
                            String string10 = queryCopyingWindows2.getString(column13);
                            String string11 = queryCopyingWindows2.getString(column14);
                            String string12 = queryCopyingWindows2.getString(column15);
                            String string13 = queryCopyingWindows2.getString(column16);
                            int i9 = queryCopyingWindows2.getInt(column17);
                            String str3;
                            // time is the only column checked for NULL, and a null time stays null
                            // in the entity instead of being parsed.
                            if (queryCopyingWindows2.isNull(column18)) {
                                str3 = null;
                            } else {
                                str3 = queryCopyingWindows2.getString(column18);
                            }
                            // Reading the field makes sure the converters are initialized.
                            DateTimeFormatter converter = QueryConstants.DEFAULT_A;
                            // Non-null text is parsed to a LocalTime with DEFAULT_B. Text the
                            // formatter cannot parse throws, which abandons the whole list and
                            // leaves the transaction unmarked.
                            LocalTime time = str3 != null ? QueryConstants.DEFAULT_B.parseLocalTime(str3) : null;
                            long j2 = queryCopyingWindows2.getLong(column19);
                            String string14 = queryCopyingWindows2.getString(column20);
                            arrayList2.add(new NotificationEntity(string8, string9, string10, string11, string12, string13, i9, time, j2, string14));
                        }
                        // The transaction is marked successful only after every row is mapped, and
                        // the span gets OK at the same point. A failed read therefore finishes the
                        // span without OK.
                        db.setTransactionSuccessful();
                        if (startChild != null) {
                            startChild.setStatus(SpanStatus.OK);
                        }
                        return arrayList2;
                    } finally {
                        // The cursor closes in this inner finally, before the outer finally ends
                        // the transaction, so it is never left open past the transaction.
                        queryCopyingWindows2.close();
                    }
                } finally {
                    // The span finishes even on failure, after the transaction ends, so its
                    // duration covers the whole read.
                    db.endTransaction();
                    if (startChild != null) {
                        startChild.finish();
                    }
                }
            // Any other kind repeats the same setup but maps at most one row.
            default:
                parentSpan = Sentry.getSpan();
                if (parentSpan != null) {
                    startChild = parentSpan.startChild("db.sql.room", "com.obvanex.core.notifications.storage." + "NotificationsDao");
                } else {
                    startChild = null;
                }
                RoomDatabase db2 = (StructuredNotificationsDatabase_Impl) taskDaoImpl.database;
                db2.beginTransaction();
                try {
                    Cursor queryCopyingWindows = DBUtil.query(db2, database, false);
                    try {
                        int column = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows, "id");
                        int column2 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows, "type");
                        int column3 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows, "taskId");
                        int column4 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows, "name");
                        int column5 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows, "content");
                        int column6 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows, "day");
                        int column7 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows, "offset");
                        int column8 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows, "time");
                        int column9 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows, "triggerAtMillis");
                        int column10 = CursorUtil.getColumnIndexOrThrow(queryCopyingWindows, "status");
                        // moveToFirst decides the result. With three matching rows, kind 0 returns
                        // a list of three, while this branch returns only the first row's entity.
                        // With zero rows, this branch returns null where kind 0 returns an empty
                        // list.
                        if (queryCopyingWindows.moveToFirst()) {
                            String string = queryCopyingWindows.getString(column);
                            String string2 = queryCopyingWindows.getString(column2);
                            String string3 = queryCopyingWindows.getString(column3);
                            String string4 = queryCopyingWindows.getString(column4);
                            String string5 = queryCopyingWindows.getString(column5);
                            String string6 = queryCopyingWindows.getString(column6);
                            int i8 = queryCopyingWindows.getInt(column7);
                            String asString;
                            if (queryCopyingWindows.isNull(column8)) {
                                asString = null;
                            } else {
                                asString = queryCopyingWindows.getString(column8);
                            }
                            // Reading the field makes sure the converters are initialized.
                            DateTimeFormatter converter = QueryConstants.DEFAULT_A;
                            LocalTime time = asString != null ? QueryConstants.DEFAULT_B.parseLocalTime(asString) : null;
                            long j = queryCopyingWindows.getLong(column9);
                            String string7 = queryCopyingWindows.getString(column10);
                            notificationEntity = new NotificationEntity(string, string2, string3, string4, string5, string6, i8, time, j, string7);
                        } else {
                            notificationEntity = null;
                        }
                        // An empty result still commits and gets OK status; null is a normal
                        // outcome here, not a failure.
                        db2.setTransactionSuccessful();
                        if (startChild != null) {
                            startChild.setStatus(SpanStatus.OK);
                        }
                        return notificationEntity;
                    } finally {
                        queryCopyingWindows.close();
                    }
                } finally {
                    db2.endTransaction();
                    if (startChild != null) {
                        startChild.finish();
                    }
                }
        }
    }
}
