package app.database.migrations;

import org.joda.time.DateTime;

public abstract class DateTimeCodec {
    /**
     * Both codecs pass null through, so a missing value stays null in both directions.
     */
    public static final Nb.c_2 parser = Nb.v_2.e0;
    public static final Nb.c_2 formatter = Nb.v_2.E;

    /**
     * Returns null for a null date instead of throwing.
     */
    public static String formatDateTime(DateTime dateTime) {
        if (dateTime != null) {
            return formatter.e(dateTime);
        } else {
            return null;
        }
    }

    public static DateTime parseDateTime(String dateTimeString) {
        if (dateTimeString != null) {
            return parser.a(dateTimeString);
        } else {
            return null;
        }
    }
}
