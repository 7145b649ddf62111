/*
 * Immutable editor action carrying the end date chosen for a recurrence as a long; equality and
 * hashing use only that value.
 */
package app.ui.content;

import strings.HashCombiner;

public final class RecurringEndDateSelected implements EditorAction {
    public final long date;

    public RecurringEndDateSelected(long date) {
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecurringEndDateSelected)) {
            return false;
        }
        RecurringEndDateSelected selected = (RecurringEndDateSelected) other;
        return this.date == selected.date;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode XORs the high and low 32 bits, so for date 5 the hash is 5.
        return Long.hashCode(this.date);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RecurringEndDateSelected(date=");
        return HashCombiner.appendLong(this.date, ")", builder);
    }
}
