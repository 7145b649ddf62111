/*
 * Converts Joda DateTime values to and from ISO 8601 text, and maps null to null in both
 * directions so an absent value passes through unchanged.
 */
package app.database.migrations;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public abstract class DateTimeCodec {
    public static final DateTimeFormatter parser = ISODateTimeFormat.dateTimeParser();
    public static final DateTimeFormatter formatter = ISODateTimeFormat.dateTime();

    public static String formatDateTime(DateTime dateTime) {
        if (dateTime != null) {
            return formatter.print(dateTime);
        } else {
            return null;
        }
    }

    public static DateTime parseDateTime(String dateTimeString) {
        if (dateTimeString != null) {
            // A malformed string is not caught here, so Joda's parse exception reaches the caller.
            return parser.parseDateTime(dateTimeString);
        } else {
            return null;
        }
    }
}
