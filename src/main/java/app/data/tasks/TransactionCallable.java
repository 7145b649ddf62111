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
 * Runs one of five parameterless prepared statements from the dao inside a transaction. Ids 0 to 3
 * pick the first four statements and any other value picks the fifth.
 */
public final class TransactionCallable implements Callable {
    public final int id;
    public final TaskDaoImpl dao;

    public TransactionCallable(TaskDaoImpl taskDaoImpl, int i) {
        this.id = i;
        this.dao = taskDaoImpl;
    }

    @Override
    public final Object call() {
        switch (this.id) {
            case 0:
                {
                    // A child span is created only when a parent span exists; otherwise all span
                    // calls are skipped.
                    c0_2 parentSpan = o1_2.c();
                    c0_2 span;
                    if (parentSpan != null) {
                        span = parentSpan.w("db.sql.room", "com.obvanex.database.dao.TaskDao");
                    } else {
                        span = null;
                    }
                    TaskDaoImpl dao = this.dao;
                    r_2 databaseImpl = dao.database;
                    v_2 statement = dao.firstStatement;
                    f_2 acquire = statement.b();
                    try {
                        databaseImpl.c();
                        try {
                            acquire.B();
                            // o runs only if B did not throw, so a failed execution ends the
                            // transaction through j without having been marked successful.
                            databaseImpl.o();
                            if (span != null) {
                                // Status OK is set only on success; on failure the span is still
                                // finished by y in the finally block but keeps no OK status.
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
                    // The result is the constant C_2.a whatever the statement affected.
                    return C_2.a;
                }
            case 1:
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
                    v_2 statement = dao.secondStatement;
                    f_2 acquire = statement.b();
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
            case 2:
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
                    v_2 statement = dao.thirdStatement;
                    f_2 acquire = statement.b();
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
            case 3:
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
                    v_2 statement = dao.fourthStatement;
                    f_2 acquire = statement.b();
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
                    v_2 statement = dao.fifthStatement;
                    f_2 acquire = statement.b();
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
