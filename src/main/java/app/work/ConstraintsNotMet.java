/*
 * PageEvent value carrying an int reason, compared and hashed by that reason alone, so two
 * instances with the same reason are equal.
 */
package app.work;

import app.media2.SqlUtils;

public final class ConstraintsNotMet extends PageEvent {
    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        return this.reason == ((ConstraintsNotMet) obj).reason;
    }

    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ConstraintsNotMet(reason=");
        // Passes the prefix, the reason and the closing parenthesis to SqlUtils.appendInt to
        // finish the text.
        return SqlUtils.appendInt(sb, this.reason, ')');
    }
}
