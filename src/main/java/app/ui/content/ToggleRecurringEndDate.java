/*
 * Editor action holding a single boolean, with value semantics: two instances are equal exactly
 * when their flags match, and the hash and text derive from that flag alone.
 */
package app.ui.content;

public final class ToggleRecurringEndDate implements EditorAction {
    public final boolean isChecked;

    public ToggleRecurringEndDate(boolean z) {
        this.isChecked = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since null is never an instance.
        if (!(obj instanceof ToggleRecurringEndDate)) {
            return false;
        }
        ToggleRecurringEndDate toggleRecurringEndDate = (ToggleRecurringEndDate) obj;
        return this.isChecked == toggleRecurringEndDate.isChecked;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isChecked);
    }

    public final String toString() {
        // Prints, for example, ToggleRecurringEndDate(isChecked=true).
        return "ToggleRecurringEndDate(isChecked=" + this.isChecked + ")";
    }
}
