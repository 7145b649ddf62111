package app.logging;

import java.util.List;

public final class LogConfig {
    public volatile LogLevel level;
    public volatile List handlers;
}
