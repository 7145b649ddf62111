package app.logging;

/**
 * A destination for log records; err may be null when no exception is attached.
 */
public abstract class LogHandler {
    public abstract void log(LogLevel level, String tag, String msg, Exception err);
}
