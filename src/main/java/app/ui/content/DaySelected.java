/*
 * Immutable editor action for a selected day given as a long millis; equality and hashing both use
 * that one value.
 */
package app.ui.content;

import strings.HashCombiner;

public final class DaySelected implements EditorAction {
    public final long millis;

    public DaySelected(long millis) {
        this.millis = millis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaySelected)) {
            return false;
        }
        DaySelected selected = (DaySelected) other;
        return this.millis == selected.millis;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits together, so distinct millis can share a
        // hash while equals still separates them.
        return Long.hashCode(this.millis);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DaySelected(millis=");
        return HashCombiner.appendLong(this.millis, ")", builder);
    }
}
