/*
 * Immutable action value carrying hours, minutes and offset; toString labels it
 * StartTimeSelectedOnPicker, and two instances are equal exactly when all three ints match.
 */
package app.ui.content;

public final class PickedTime implements EditorAction {
    public final int hours;
    public final int minutes;
    public final int offset;

    public PickedTime(int i, int i2, int i3) {
        this.hours = i;
        this.minutes = i2;
        this.offset = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PickedTime)) {
            return false;
        }
        PickedTime pickedTime = (PickedTime) obj;
        return this.hours == pickedTime.hours && this.minutes == pickedTime.minutes && this.offset == pickedTime.offset;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal actions hash equally. Integer.hashCode
        // returns the int itself, so hours enters as hours*31 before combineHash mixes in minutes.
        return Integer.hashCode(this.offset) + app.util.ComposeNodeHelper.combineHash(this.minutes, Integer.hashCode(this.hours) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartTimeSelectedOnPicker(hours=");
        sb.append(this.hours);
        sb.append(", minutes=");
        sb.append(this.minutes);
        sb.append(", offset=");
        return app.media2.SqlUtils.appendClose(sb, this.offset, ")");
    }
}
