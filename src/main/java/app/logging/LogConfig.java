/*
 * A mutable Kermit LoggerConfig. Both getters just return the two volatile fields, so values
 * assigned after construction are visible to readers on any thread.
 */
package app.logging;

import co.touchlab.kermit.LogWriter;
import co.touchlab.kermit.LoggerConfig;
import co.touchlab.kermit.Severity;

import java.util.List;

public final class LogConfig implements LoggerConfig {
    public volatile Severity level;
    /**
     * A raw list, returned unchecked as List<LogWriter>; both fields stay null until assigned.
     */
    public volatile List handlers;

    public Severity getMinSeverity() { return level; }

    public List<LogWriter> getLogWriterList() { return handlers; }
}
