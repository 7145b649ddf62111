/*
 * Immutable editor action carrying the selected recurrence interval; two instances are equal when
 * their interval values match.
 */
package app.ui.content;

import app.media2.SqlUtils;

public final class RecurringIntervalSelected implements EditorAction {
    public final int interval;

    public RecurringIntervalSelected(int interval) {
        this.interval = interval;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // As the class is final and checked with instanceof, equals returns false for null and for
        // any other EditorAction.
        if (!(other instanceof RecurringIntervalSelected)) {
            return false;
        }
        RecurringIntervalSelected selected = (RecurringIntervalSelected) other;
        return this.interval == selected.interval;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.interval);
    }

    @Override
    public final String toString() {
        return SqlUtils.build(new StringBuilder("RecurringIntervalSelected(interval="), this.interval, ")");
    }
}
