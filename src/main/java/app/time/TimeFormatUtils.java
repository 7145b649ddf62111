/*
 * Holds a UTC zone and a zero-padding helper.
 */
package app.time;

import java.util.TimeZone;

public abstract class TimeFormatUtils {
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * Left-pads with zeros to minConsumed characters: 7 with 3 gives 007, and longer text stays
     * whole.
     */
    public static void appendPadded(StringBuilder builder, int value, int minConsumed) {
        String text = Integer.toString(value);
        for (int i = 0, padding = minConsumed - text.length(); i < padding; i++) {
            builder.append('0');
        }
        builder.append(text);
    }
}
