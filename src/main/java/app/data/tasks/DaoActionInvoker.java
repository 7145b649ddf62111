/*
 * Wraps one of five TaskDaoImpl operations as a one-argument function that is handed a
 * DbConnection and runs that operation on it. The variant fixed at construction picks the
 * operation, and every branch returns Unit.INSTANCE, so callers only learn that the operation
 * finished.
 */
package app.data.tasks;

import connection.DbConnection;

import functions.Function1;

import lang.Unit;

public final class DaoActionInvoker implements Function1 {
    // Selects which TaskDaoImpl action is run with the connection.
    public final int variant;
    public final TaskDaoImpl dao;

    public DaoActionInvoker(TaskDaoImpl dao, int variant) {
        this.variant = variant;
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object invokeObj) {
        switch (variant) {
            case 0:
                this.dao.executeUpdate((DbConnection) invokeObj);
                return Unit.INSTANCE;
            case 1:
                this.dao.executeInsert((DbConnection) invokeObj);
                return Unit.INSTANCE;
            case 2:
                this.dao.executeDelete((DbConnection) invokeObj);
                return Unit.INSTANCE;
            case 3:
                this.dao.executeClear((DbConnection) invokeObj);
                return Unit.INSTANCE;
            // Any variant outside 0 through 3, including negative values, runs executeReset.
            default:
                this.dao.executeReset((DbConnection) invokeObj);
                return Unit.INSTANCE;
        }
    }
}
