/*
 * Content of length zero, used as one shared instance; every EmptyContent equals every other and
 * all share one hash code.
 */
package content;

import outgoing.Content;

public final class EmptyContent extends Content {
    public static final EmptyContent instance = new EmptyContent();

    @Override
    public final Long getLength() {
        return Long.valueOf(0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof EmptyContent)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is a fixed constant, which keeps hashCode consistent with equals.
        return 1450860306;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}
