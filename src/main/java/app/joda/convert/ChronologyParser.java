package app.joda.convert;

import org.joda.time.DateTimeZone;

/**
 * Converter that yields a chronology and an instant in milliseconds.
 */
public interface ChronologyParser extends TypeAwareConverter {
    Kb.a_2 parseChronology(String str, DateTimeZone dateTimeZone);

    long parseMillis(String str, Kb.a_2 chronology);
}
