/*
 * An abstract sink for one log entry: severity, tag, message and exception.
 */
package app.logging;

import co.touchlab.kermit.Severity;

public abstract class LogHandler {
    public abstract void log(Severity level, String tag, String msg, Exception err);
}
