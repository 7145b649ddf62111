/*
 * Immutable editor action carrying one int time; two instances are equal exactly when their time
 * values match, and the hash comes from that same value.
 */
package app.ui.content;

import app.media2.SqlUtils;

public final class AddOffsetAlert implements EditorAction {
    public final int time;

    public AddOffsetAlert(int time) {
        this.time = time;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddOffsetAlert)) {
            return false;
        }
        AddOffsetAlert alert = (AddOffsetAlert) other;
        return this.time == alert.time;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.time);
    }

    @Override
    public final String toString() {
        // The text is assembled by SqlUtils.build from the prefix, the time and a closing
        // parenthesis; for time 15 the parts are "AddOffsetAlert(time=", 15 and ")".
        return SqlUtils.build(new StringBuilder("AddOffsetAlert(time="), this.time, ")");
    }
}
