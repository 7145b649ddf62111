/*
 * A Kermit BaseLogger that also carries a name. Its static initializer builds the shared EMPTY log
 * once, when the class is first initialized.
 */
package app.logging;

import co.touchlab.kermit.SystemWriter;

import java.util.List;

import co.touchlab.kermit.BaseLogger;

public class NamedLog extends BaseLogger {
    // Unnamed log at the default level with a single DefaultHandler.
    public static final EmptyLog EMPTY;

    public final String name;

    static {
        // The shared log's only writer is a SystemWriter; singletonList keeps this handler list
        // fixed at one entry.
        List handlers = java.util.Collections.singletonList(new SystemWriter());
        LogConfig config = new LogConfig();
        config.level = LogDefaults.defaultLevel;
        config.handlers = handlers;
        EMPTY = new EmptyLog(config, "");
    }

    /**
     * The name is stored here, but subclasses may override getName, as EmptyLog does.
     */
    public NamedLog(LogConfig config, String name) {
        super(config);
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
