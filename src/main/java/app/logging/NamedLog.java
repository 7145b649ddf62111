package app.logging;

import app.util.ParcelHelpers;

import java.util.List;

import logbase.BaseLog;

public class NamedLog extends BaseLog {
    // Unnamed log at the default level with a single DefaultHandler.
    public static final EmptyLog EMPTY;

    public final String name;

    static {
        List handlers = ParcelHelpers.singletonListOf(new DefaultHandler());
        LogConfig config = new LogConfig();
        config.level = LogDefaults.defaultLevel;
        config.handlers = handlers;
        EMPTY = new EmptyLog(config, "");
    }

    public NamedLog(LogConfig config, String name) {
        super(config);
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
