/*
 * Immutable editor action carrying the minutes chosen on the duration picker; instances with the
 * same minutes are equal and hash alike.
 */
package app.ui.content;

import app.media2.SqlUtils;

public final class DurationSelectedOnPicker implements EditorAction {
    public final int minutes;

    public DurationSelectedOnPicker(int minutes) {
        this.minutes = minutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also fails for null, so equals(null) returns false without a separate check.
        if (!(other instanceof DurationSelectedOnPicker)) {
            return false;
        }
        DurationSelectedOnPicker selected = (DurationSelectedOnPicker) other;
        return this.minutes == selected.minutes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so 45 minutes hashes to 45.
        return Integer.hashCode(this.minutes);
    }

    @Override
    public final String toString() {
        return SqlUtils.build(new StringBuilder("DurationSelectedOnPicker(minutes="), this.minutes, ")");
    }
}
