/*
 * Runs one of five parameterless write statements held by the DAO inside a database transaction.
 * When a Sentry span is current, each run is traced as a child span with operation db.sql.room.
 * The constructor fixes which statement to use. call() acquires it from its SharedSQLiteStatement,
 * executes it, commits, finishes the span and releases the statement. Nothing is bound and the
 * affected-row count is dropped, and the five branches differ only in the DAO statement field they
 * read.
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

public final class TransactionCallable implements Callable {
    /**
     * Selects the statement: 0 to 3 pick firstStatement through fourthStatement, and any other
     * value, such as 4, 9 or -1, picks fifthStatement.
     */
    public final int id;
    public final TaskDaoImpl dao;

    public TransactionCallable(TaskDaoImpl taskDaoImpl, int i) {
        this.id = i;
        this.dao = taskDaoImpl;
    }

    @Override
    public final Object call() {
        // Every branch keeps the same order: open span, acquire, begin, execute, mark success, end
        // transaction, finish span, release. Marking success after endTransaction, or releasing
        // before execution, would change what happens.
        switch (this.id) {
            case 0:
                {
                    ISpan parentSpan = Sentry.getSpan();
                    ISpan span;
                    // Without a current span nothing is traced, and the null checks below skip
                    // every span call.
                    if (parentSpan != null) {
                        span = parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.TaskDao");
                    } else {
                        span = null;
                    }
                    TaskDaoImpl dao = this.dao;
                    RoomDatabase databaseImpl = dao.database;
                    SharedSQLiteStatement statement = dao.firstStatement;
                    // No parameters are bound, so the statement runs exactly as the DAO compiled
                    // it.
                    SupportSQLiteStatement acquire = statement.acquire();
                    try {
                        databaseImpl.beginTransaction();
                        try {
                            // The affected-row count is discarded, so a write that matches zero
                            // rows still counts as success.
                            acquire.executeUpdateDelete();
                            // Without this, endTransaction rolls back; if execution throws, this
                            // line is skipped and the write is undone.
                            databaseImpl.setTransactionSuccessful();
                            if (span != null) {
                                // OK is set only on success, so a failed write still finishes its
                                // span, but with no status.
                                span.setStatus(SpanStatus.OK);
                            }
                        } finally {
                            // endTransaction runs before span.finish, so the span also covers the
                            // commit or rollback.
                            databaseImpl.endTransaction();
                            if (span != null) {
                                span.finish();
                            }
                        }
                    } finally {
                        // Released even when the transaction throws, so the shared statement is
                        // handed back and later calls can acquire it.
                        statement.release(acquire);
                    }
                    return Unit.INSTANCE;
                }
            // Cases 1 to 3 and default repeat case 0 step for step, except for the statement field
            // they read.
            case 1:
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
                    SharedSQLiteStatement statement = dao.secondStatement;
                    SupportSQLiteStatement acquire = statement.acquire();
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
            // Case 2 uses thirdStatement.
            case 2:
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
                    SharedSQLiteStatement statement = dao.thirdStatement;
                    SupportSQLiteStatement acquire = statement.acquire();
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
            // Case 3 uses fourthStatement.
            case 3:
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
                    SharedSQLiteStatement statement = dao.fourthStatement;
                    SupportSQLiteStatement acquire = statement.acquire();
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
            // Reached for every id outside 0 to 3, and uses fifthStatement.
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
                    SharedSQLiteStatement statement = dao.fifthStatement;
                    SupportSQLiteStatement acquire = statement.acquire();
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
                    // Every branch yields Kotlin's Unit singleton, so call() never returns a row
                    // count or other data.
                    return Unit.INSTANCE;
                }
        }
    }
}
