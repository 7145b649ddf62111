/*
 * Immutable index range that stores both ends as given, checks them on construction, and is
 * compared, hashed and printed by value.
 */
package app.ui.compose2;

import app.media2.SqlUtils;
import checks.Preconditions;

public final class Interval {

    public final int start;

    public final int end;

    public Interval(int start, int end) {
        this.start = start;
        this.end = end;
        boolean fallback = false;
        // Fields are assigned before the checks; a negative start is reported through
        // Preconditions.check.
        if (!(start >= 0 ? true : fallback)) {
            Preconditions.check("negative start index");
        }
        // Equal ends pass, so Interval(3, 3) is accepted, while Interval(3, 2) reaches this check.
        if (!(end >= start ? true : fallback)) {
            Preconditions.check("end index greater than start");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Interval)) {
            return false;
        }
        Interval other = (Interval) obj;
        if (this.start != other.start) {
            return false;
        }
        if (this.end == other.end) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * start + end, so Interval(1, 2) hashes to 33, consistent with equals
        // comparing both fields.
        return Integer.hashCode(this.end) + (Integer.hashCode(this.start) * 31);
    }

    @Override
    public final String toString() {
        return SqlUtils.appendClosing(new StringBuilder("Interval(start=").append(this.start).append(", end="), this.end, ')');
    }
}
