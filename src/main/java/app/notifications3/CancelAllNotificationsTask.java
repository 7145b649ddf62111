/*
 * Callable that runs one prepared update or delete statement on a Room database, picking the DAO
 * and statement by kind. Each branch acquires the DAO's shared statement, runs executeUpdateDelete
 * inside a transaction and marks it successful, then ends the transaction and releases the
 * statement in nested finally blocks, so both happen even when the update throws. When Sentry has
 * an active span, a child span wraps the work; it is set OK only after success and finished in the
 * finally block. The result is Kotlin's Unit, so callers get no row count.
 */
package app.notifications3;





import com.obvanex.core.notifications.storage.StructuredNotificationsDatabase_Impl;
import com.obvanex.database.StructuredDatabase_Impl;

import io.sentry.ISpan;
import io.sentry.Sentry;
import io.sentry.SpanStatus;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.tasks.TimeSettingsRepository;
import app.data.tasks.EventDaoImpl;

import java.util.concurrent.Callable;

public final class CancelAllNotificationsTask implements Callable
{
    /**
     * Selects the branch in call(): 0 expects a TaskDaoImpl target, 2 a TimeSettingsRepository,
     * and any other value an EventDaoImpl.
     */
    public final int kind;
    /**
     * Object whose database and shared statement fields are read; its runtime type must match
     * kind, or the cast in call() throws ClassCastException.
     */
    public final Object target;

    public CancelAllNotificationsTask(Object target, int n)
    {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final Object call()
    {
        final int kind = this.kind;

        switch(kind)
        {
            case 0:
            {
                // With no active Sentry span the work runs untraced: span stays null and each span
                // call below is guarded.
                final ISpan parentSpan = Sentry.getSpan();
                final ISpan span;

                if(parentSpan != null)
                    span = parentSpan.startChild("db.sql.room", "com.obvanex.core.notifications.storage.NotificationsDao");
                else
                    span = null;

                // The casts assume the target was built with kind 0; any other type throws
                // ClassCastException before a statement is acquired.
                final TaskDaoImpl taskDao = (TaskDaoImpl)this.target;

                final RoomDatabase database = (StructuredNotificationsDatabase_Impl)taskDao.database;

                final SharedSQLiteStatement sharedStatement = (SharedStatement)taskDao.statement;
                // acquire hands out the compiled statement, which must be given back through
                // release; the outer finally does that.
                final SupportSQLiteStatement statement = sharedStatement.acquire();

                try
                {
                    // The transaction begins after acquire, so even if beginTransaction throws,
                    // the outer finally still releases the statement.
                    database.beginTransaction();

                    try
                    {
                        statement.executeUpdateDelete();
                        // Reached only if executeUpdateDelete returned normally; without this
                        // mark, endTransaction rolls the change back.
                        database.setTransactionSuccessful();

                        // OK is set only on success; after an exception the span is finished with
                        // whatever status it already had.
                        if(span != null)
                            span.setStatus(SpanStatus.OK);
                    }
                    finally
                    {
                        // endTransaction commits or rolls back, and the span is finished after it,
                        // so the span covers the commit as well.
                        database.endTransaction();

                        if(span != null)
                            span.finish();
                    }
                }
                finally
                {
                    // Released on every path, so later calls can reuse the shared statement.
                    sharedStatement.release(statement);
                }

                // The row count from executeUpdateDelete is discarded.
                return Unit.INSTANCE;
            }

            // Kind 1 (Play Billing's service connection check, library code) stands in BillingSetupCheck.java,
            // which stays out of the build as a copy of that library's code.

            case 2:
            {
                final ISpan parentSpan = Sentry.getSpan();
                final ISpan span;

                if(parentSpan != null)
                    span = parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.AlertDao");
                else
                    span = null;

                // Kind 2 reads its statement from the repository's formatter field, then keeps the
                // same acquire, transaction and release order as kind 0.
                final TimeSettingsRepository stateHolder = (TimeSettingsRepository)this.target;

                final RoomDatabase state = (StructuredDatabase_Impl)stateHolder.database;

                final SharedSQLiteStatement sharedStatement = (SharedStatement)stateHolder.formatter;
                final SupportSQLiteStatement statement = sharedStatement.acquire();

                try
                {
                    state.beginTransaction();

                    try
                    {
                        statement.executeUpdateDelete();
                        state.setTransactionSuccessful();

                        if(span != null)
                            span.setStatus(SpanStatus.OK);
                    }
                    finally
                    {
                        state.endTransaction();

                        if(span != null)
                            span.finish();
                    }
                }
                finally
                {
                    sharedStatement.release(statement);
                }

                return Unit.INSTANCE;
            }

            // Reached for every kind other than 0 and 2; the target must be an EventDaoImpl, and
            // its statement comes from the extras field.
            default:
            {
                final ISpan parentSpan = Sentry.getSpan();
                final ISpan span;

                if(parentSpan != null)
                    span = parentSpan.startChild("db.sql.room", "com.obvanex.database.dao.EventDao");
                else
                    span = null;

                final EventDaoImpl repository = (EventDaoImpl)this.target;

                final RoomDatabase database = (StructuredDatabase_Impl)repository.database;

                final SharedSQLiteStatement sharedStatement = (SharedStatement)repository.extras;
                final SupportSQLiteStatement statement = sharedStatement.acquire();

                try
                {
                    database.beginTransaction();

                    try
                    {
                        statement.executeUpdateDelete();
                        database.setTransactionSuccessful();

                        if(span != null)
                            span.setStatus(SpanStatus.OK);
                    }
                    finally
                    {
                        database.endTransaction();

                        if(span != null)
                            span.finish();
                    }
                }
                finally
                {
                    sharedStatement.release(statement);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
