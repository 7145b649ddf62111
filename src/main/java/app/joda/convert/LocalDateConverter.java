/*
 * Converter for Lb.d_2 inputs that reports their chronology and turns one input into three field
 * values checked against a LocalDate's fields. computeFields reads the three values and then
 * validates them in two passes, throwing IllegalFieldValueException on the first value out of
 * range.
 */
package app.joda.convert;

import app.util.ParcelHelpers;

import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.IllegalFieldValueException;
import org.joda.time.LocalDate;
import org.joda.time.chrono.ISOChronology;

public final class LocalDateConverter extends ParcelHelpers implements PartialValuesConverter {
    /**
     * Shared instance, placed first in one DefaultConverters list.
     */
    public static final LocalDateConverter INSTANCE = new LocalDateConverter(15);

    @Override
    public final int[] computeFields(LocalDate localDate, String obj, Kb.a_2 chronology) {
        // The input is cast to Lb.d_2, so a value of another type fails with ClassCastException.
        Lb.d_2 partial = (Lb.d_2) (Object) obj;
        int[] values = new int[3];
        int i = 0;
        for (int i2 = 0; i2 < 3; i2++) {
            // values[i2] is read from the input for the localDate field type at index i2.
            values[i2] = partial.b(localDate.e(i2));
        }
        int i3 = 0;
        // First pass: each value must lie within the bounds from the field's t() and o(); the
        // exception carries only the bound that was broken.
        while (i3 < 3) {
            int i4 = values[i3];
            Kb.b_2 field = localDate.d(i3, localDate.c());
            if (i4 < field.t()) {
                throw new IllegalFieldValueException(field.y(), Integer.valueOf(i4), Integer.valueOf(field.t()), null);
            }
            if (i4 > field.o()) {
                throw new IllegalFieldValueException(field.y(), Integer.valueOf(i4), null, Integer.valueOf(field.o()));
            }
            i3++;
        }
        // Second pass repeats the check against v and r, which receive the whole values array, so
        // one field's range can depend on the others; it runs only after every value passed the
        // first pass.
        while (i < 3) {
            int i5 = values[i];
            Kb.b_2 field2 = localDate.d(i, localDate.c());
            if (i5 < field2.v(localDate, values)) {
                throw new IllegalFieldValueException(field2.y(), Integer.valueOf(i5), Integer.valueOf(field2.v(localDate, values)), null);
            }
            if (i5 > field2.r(localDate, values)) {
                throw new IllegalFieldValueException(field2.y(), Integer.valueOf(i5), null, Integer.valueOf(field2.r(localDate, values)));
            }
            i++;
        }
        return values;
    }

    @Override
    public final Class getSupportedType() {
        return Lb.d_2.class;
    }

    @Override
    public final Kb.a_2 getChronologyFrom(String obj) {
        Kb.a_2 c = ((Lb.d_2) (Object) obj).c();
        AtomicReference atomicReference = Kb.c_2.a;
        // A null chronology falls back to ISOChronology.U().
        return c == null ? ISOChronology.U() : c;
    }

    public LocalDateConverter(int i) {
        super(i);
    }
}
