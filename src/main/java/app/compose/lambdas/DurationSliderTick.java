/*
 * Immutable value holding one minute count, with equality, hashing and text all based on that
 * single int, so two ticks with equal minutes are interchangeable in sets, maps and comparisons.
 */
package app.compose.lambdas;

import V.D1_2;

public final class DurationSliderTick {
    public final int durationInMinutes;

    public DurationSliderTick(int i) {
        this.durationInMinutes = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DurationSliderTick)) {
            return false;
        }
        // Any other type, including null, fails the instanceof check above and counts as unequal.
        return this.durationInMinutes == ((DurationSliderTick) obj).durationInMinutes;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.durationInMinutes);
    }

    @Override
    public final String toString() {
        // The prefix builder, the minutes and the closing parenthesis are handed to D1_2.o, which
        // produces the returned text.
        return D1_2.o(new StringBuilder("DurationSliderTick(durationInMinutes="), this.durationInMinutes, ")");
    }
}
