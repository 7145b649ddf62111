/*
 * A NamedLog whose getName returns an empty string regardless of the name it was built with.
 */
package app.logging;

public final class EmptyLog extends NamedLog {
    @Override
    public final String getName() {
        return "";
    }

    public EmptyLog(LogConfig config, String name) {
        super(config, name);
    }
}
