/*
 * Immutable editor action holding the hours, minutes and offset picked for an end time; equals,
 * hashCode and toString all use the three fields.
 */
package app.ui.content;

import app.media2.SqlUtils;
import hashing.HashUtils;

public final class EndTimeSelectedOnPicker implements EditorAction {
    public final int hours;
    public final int minutes;
    public final int offset;

    public EndTimeSelectedOnPicker(int hours, int minutes, int offset) {
        this.hours = hours;
        this.minutes = minutes;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndTimeSelectedOnPicker)) {
            return false;
        }
        EndTimeSelectedOnPicker selected = (EndTimeSelectedOnPicker) other;
        int hours = selected.hours;
        // Fields are compared in the order hours, minutes, offset, returning false at the first
        // that differs.
        if (this.hours != hours) {
            return false;
        }
        if (this.minutes != selected.minutes) {
            return false;
        }
        return this.offset == selected.offset;
    }

    @Override
    public final int hashCode() {
        // For hours 9 the running hash starts at 9 * 31 = 279; HashUtils.combine then folds in
        // minutes, passing 31, and the offset is added last.
        int hash = Integer.hashCode(this.hours) * 31;
        int combined = HashUtils.combine(this.minutes, hash, 31);
        return Integer.hashCode(this.offset) + combined;
    }

    @Override
    public final String toString() {
        return SqlUtils.build(new StringBuilder("EndTimeSelectedOnPicker(hours=").append(this.hours).append(", minutes=").append(this.minutes)
                .append(", offset="), this.offset, ")");
    }
}
