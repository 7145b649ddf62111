package app.data.tasks;

import S2.r_2;
import S2.v_2;

import U8.C_2;

import Y2.f_2;

import io.sentry.c0_2;
import io.sentry.o1_2;
import io.sentry.p2_2;

import java.util.concurrent.Callable;

/**
 * Runs one single-parameter statement for a given entity id inside a transaction; id selects which
 * of two prepared statements is used.
 */
public final class DeleteByIdCallable implements Callable {
    public final int id;
    public final TaskDaoImpl dao;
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
                    // Tracing is optional: with no active parent span, span stays null and every
                    // span call is skipped.
                    c0_2 parentSpan = o1_2.c();
                    c0_2 span;
                    if (parentSpan != null) {
                        span = parentSpan.w("db.sql.room", "com.obvanex.database.dao.TaskDao");
                    } else {
                        span = null;
                    }
                    TaskDaoImpl dao = this.dao;
                    r_2 databaseImpl = dao.database;
                    v_2 statement = dao.firstByIdStatement;
                    f_2 acquire = statement.b();
                    acquire.t(1, this.entityId);
                    try {
                        databaseImpl.c();
                        try {
                            acquire.B();
                            // Marking success after execution means an exception from B leaves the
                            // transaction unmarked when j ends it.
                            databaseImpl.o();
                            if (span != null) {
                                span.d(p2_2.OK);
                            }
                        } finally {
                            databaseImpl.j();
                            if (span != null) {
                                span.y();
                            }
                        }
                    } finally {
                        statement.u(acquire);
                    }
                    // Returns C_2.a as a unit-style result; no row count is reported.
                    return C_2.a;
                }
            default:
                {
                    c0_2 parentSpan = o1_2.c();
                    c0_2 span;
                    if (parentSpan != null) {
                        span = parentSpan.w("db.sql.room", "com.obvanex.database.dao.TaskDao");
                    } else {
                        span = null;
                    }
                    TaskDaoImpl dao = this.dao;
                    r_2 databaseImpl = dao.database;
                    v_2 statement = dao.secondByIdStatement;
                    f_2 acquire = statement.b();
                    acquire.t(1, this.entityId);
                    try {
                        databaseImpl.c();
                        try {
                            acquire.B();
                            databaseImpl.o();
                            if (span != null) {
                                span.d(p2_2.OK);
                            }
                        } finally {
                            databaseImpl.j();
                            if (span != null) {
                                span.y();
                            }
                        }
                    } finally {
                        statement.u(acquire);
                    }
                    return C_2.a;
                }
        }
    }
}
