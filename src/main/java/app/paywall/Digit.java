/*
 * Holds one character of a number together with the whole number and a place value, as a value
 * object whose equality depends on the character alone.
 */
package app.paywall;

import V.D1_2;

public final class Digit {
    public final char digitChar;
    public final int fullNumber;
    public final int place;

    public Digit(char digitChar, int fullNumber, int place) {
        this.digitChar = digitChar;
        this.fullNumber = fullNumber;
        this.place = place;
    }

    // Two digits are equal when their characters match; number and place are ignored.
    public final boolean equals(Object obj) {
        if (!(obj instanceof Digit)) {
            return super.equals(obj);
        }
        char otherDigitChar = ((Digit) obj).digitChar;
        return this.digitChar == otherDigitChar;
    }

    /**
     * The hash depends only on digitChar, matching equals, so Digits with the same character but
     * different numbers collide. For '5' it is 53 + 527 = 580.
     */
    public final int hashCode() {
        return Character.hashCode(this.digitChar) + 527;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Digit(digitChar=");
        sb.append(this.digitChar);
        sb.append(", fullNumber=");
        sb.append(this.fullNumber);
        sb.append(", place=");
        return D1_2.o(sb, this.place, ")");
    }
}
