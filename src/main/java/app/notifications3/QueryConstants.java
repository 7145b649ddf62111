/*
 * Shared Joda-Time ISO formatters: DEFAULT_A handles ISO time of day with fractions and offset,
 * DEFAULT_B parses local times.
 */
package app.notifications3;

import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

public abstract class QueryConstants
{
    public static final DateTimeFormatter DEFAULT_A;
    public static final DateTimeFormatter DEFAULT_B;

    static
    {
        DEFAULT_A = ISODateTimeFormat.time();
        DEFAULT_B = ISODateTimeFormat.localTimeParser();
    }
}
