/*
 * Editor action holding a single boolean answer, with value semantics: two instances are equal
 * exactly when the answers match, and the hash and text derive from that answer alone.
 */
package app.ui.content;

public final class UpdateOnlyThisOccurrence implements EditorAction {
    public final boolean answer;

    public UpdateOnlyThisOccurrence(boolean z) {
        this.answer = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also rejects null, since null is never an instance.
        if (!(obj instanceof UpdateOnlyThisOccurrence)) {
            return false;
        }
        UpdateOnlyThisOccurrence updateOnlyThisOccurrence = (UpdateOnlyThisOccurrence) obj;
        return this.answer == updateOnlyThisOccurrence.answer;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.answer);
    }

    public final String toString() {
        // Prints, for example, UpdateOnlyThisOccurrence(answer=false).
        return "UpdateOnlyThisOccurrence(answer=" + this.answer + ")";
    }
}
