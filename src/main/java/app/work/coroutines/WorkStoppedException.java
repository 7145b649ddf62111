/*
 * A CancellationException with no message that carries an int reason code fixed at construction.
 */
package app.work.coroutines;

import java.util.concurrent.CancellationException;

public final class WorkStoppedException extends CancellationException {
    public final int reason;

    public WorkStoppedException(int i) {
        this.reason = i;
    }
}
