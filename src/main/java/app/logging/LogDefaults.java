package app.logging;

public abstract class LogDefaults {
    public static final LogLevel defaultLevel = LogLevel.Verbose;
}
