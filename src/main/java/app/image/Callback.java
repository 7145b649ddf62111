/*
 * Callback hooks whose defaults do nothing; onResult ignores its Database and returns the Unit
 * singleton unless overridden.
 */
package app.image;

import core.Database;

import runtime.Unit;

public interface Callback
{
    public default void onCancel() {}

    public default Object onResult(Database database)
    {
        return Unit.INSTANCE;
    }

    public default void start() {}
}
