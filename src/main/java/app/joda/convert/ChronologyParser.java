/*
 * Adds to TypeAwareConverter reading an input's chronology in a zone and its instant in
 * milliseconds.
 */
package app.joda.convert;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;

public interface ChronologyParser extends TypeAwareConverter {
    Chronology parseChronology(String str, DateTimeZone dateTimeZone);

    long parseMillis(String str, Chronology chronology);
}
