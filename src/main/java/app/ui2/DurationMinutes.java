/*
 * Wraps a minute count that is compared and hashed by that count, and formats it as minutes,
 * hours, or hours plus minutes.
 */
package app.ui2;

import format.TextFormatter;

public final class DurationMinutes {
    public final int minutes;

    public DurationMinutes(int i) {
        this.minutes = i;
    }

    public final String formatDuration() {
        int i = this.minutes;
        // Only 0 to 59 take the minutes form; negative counts fall through to the hour arithmetic
        // below.
        if (i >= 0 && i < 60) {
            return TextFormatter.withSuffix(i, "m");
        }
        // Example: 90 gives 1 and 30, so "1h 30m"; 120 gives 2 and 0, so the hour suffix alone; -1
        // gives 0 and -1, so the hour suffix on 0.
        int i2 = i / 60;
        int i3 = i % 60;
        return i3 > 0 ? i2 + "h " + i3 + "m" : TextFormatter.withSuffix(i2, "h");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DurationMinutes) && this.minutes == ((DurationMinutes) obj).minutes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.minutes);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.minutes);
    }
}
