/*
 * Adds to TypeAwareConverter reading an input's chronology and parsing a string, with a LocalDate
 * and a formatter, into int field values.
 */
package app.joda.convert;

import org.joda.time.Chronology;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;

public interface PartialValuesConverter extends TypeAwareConverter {
    Chronology getChronologyFrom(String str);

    int[] parsePartialInto(LocalDate localDate, String str, Chronology chronology, DateTimeFormatter formatter);
}
