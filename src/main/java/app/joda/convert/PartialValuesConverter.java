package app.joda.convert;

import org.joda.time.LocalDate;

/**
 * Converter that yields a chronology and field values for a LocalDate.
 */
public interface PartialValuesConverter extends TypeAwareConverter {
    Kb.a_2 getChronologyFrom(String str);

    int[] parsePartialInto(LocalDate localDate, String str, Kb.a_2 chronology, Nb.c_2 formatter);
}
