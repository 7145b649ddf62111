/*
 * Runs one of two parameterized write statements held by the DAO inside a database transaction,
 * after binding a single string key. When a Sentry span is current, the work is traced as a child
 * span with operation db.sql.room. The constructor fixes both the key and which statement to use.
 * call() then acquires the DAO's shared statement, binds the key to placeholder 1, executes it,
 * commits, finishes the span and hands the statement back. The affected-row count from
 * executeUpdateDelete is discarded, so the only result is Kotlin's Unit.
 */
package app.data.tasks;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import java.util.concurrent.Callable;

public final class DeleteByIdCallable implements Callable {
    /**
     * Selects the statement: 0 picks firstByIdStatement, and every other value falls to the
     * default branch and picks secondByIdStatement, so 1, 7 and -1 behave alike.
     */
    public final int id;
    public final TaskDaoImpl dao;
    /**
     * Bound as the only parameter, at index 1, of whichever statement id selects.
     */
    public final String entityId;

    public DeleteByIdCallable(TaskDaoImpl taskDaoImpl, String str, int i) {
        this.id = i;
        this.dao = taskDaoImpl;
        this.entityId = str;
    }

    @Override
    public final Object call() {
        switch (this.id) {
            case 0:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan span;
                    // With no current span the call runs untraced, and every later span use is
                    // null-guarded.
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao");
                    } else {
                        span = null;
                    }
                    TaskDaoImpl dao = this.dao;
                    RoomDatabase databaseImpl = dao.database;
                    SharedSQLiteStatement statement = dao.firstByIdStatement;
                    SupportSQLiteStatement acquire = statement.acquire();
                    acquire.bindString(1, this.entityId);
                    try {
                        databaseImpl.beginTransaction();
                        try {
                            acquire.executeUpdateDelete();
                            // Marking success before endTransaction is what makes endTransaction
                            // commit; if executeUpdateDelete throws, this is skipped and the write
                            // rolls back.
                            databaseImpl.setTransactionSuccessful();
                            if (span != null) {
                                // OK is set only on success, so a failed write finishes its span
                                // with no status.
                                span.setStatus(SpanStatus.OK);
                            }
                        } finally {
                            databaseImpl.endTransaction();
                            if (span != null) {
                                span.finish();
                            }
                        }
                    } finally {
                        // Releasing in the outermost finally returns the statement to the DAO's
                        // shared holder even when the transaction throws, so later calls can
                        // acquire it again.
                        statement.release(acquire);
                    }
                    return Unit.INSTANCE;
                }
            // Same steps as case 0, but against secondByIdStatement.
            default:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan span;
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao");
                    } else {
                        span = null;
                    }
                    TaskDaoImpl dao = this.dao;
                    RoomDatabase databaseImpl = dao.database;
                    SharedSQLiteStatement statement = dao.secondByIdStatement;
                    SupportSQLiteStatement acquire = statement.acquire();
                    acquire.bindString(1, this.entityId);
                    try {
                        databaseImpl.beginTransaction();
                        try {
                            acquire.executeUpdateDelete();
                            databaseImpl.setTransactionSuccessful();
                            if (span != null) {
                                span.setStatus(SpanStatus.OK);
                            }
                        } finally {
                            databaseImpl.endTransaction();
                            if (span != null) {
                                span.finish();
                            }
                        }
                    } finally {
                        statement.release(acquire);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
