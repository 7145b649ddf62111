/*
 * One class with six shared instances, each choosing its behaviour by kind2: 0 Calendar, 1 Date, 2
 * Long, 3 null input, 4 Lb.c_2, 5 String. Every method switches on kind2 and hands the kinds it
 * does not handle to the ParcelHelpers superclass. For a given input the methods supply its
 * chronology in a zone, its instant in milliseconds or, for strings, three field values parsed
 * through a formatter.
 */
package app.joda.convert;

import Nb.v_2;
import app.util.ParcelHelpers;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.chrono.BaseChronology;
import org.joda.time.chrono.BuddhistChronology;
import org.joda.time.chrono.ISOChronology;

public final class StandardConverter extends ParcelHelpers implements ChronologyParser, PartialValuesConverter {
    public static final StandardConverter CALENDAR_CONVERTER = new StandardConverter(0);
    public static final StandardConverter DATE_CONVERTER = new StandardConverter(1);
    public static final StandardConverter LONG_CONVERTER = new StandardConverter(2);
    public static final StandardConverter NULL_CONVERTER = new StandardConverter(3);
    public static final StandardConverter READABLE_INSTANT_CONVERTER = new StandardConverter(4);
    public static final StandardConverter PARTIAL_CONVERTER = new StandardConverter(5);
    public final int kind2;

    @Override
    public Kb.a_2 parseChronology(String obj, DateTimeZone dateTimeZone) {
        switch (this.kind2) {
            case 0:
                // The choice is made by class name: a calendar whose class name ends in
                // ".BuddhistCalendar" gets BuddhistChronology in the zone, and any other gets
                // ISOChronology.V.
                return obj.getClass().getName().endsWith(".BuddhistCalendar") ? BuddhistChronology.U(dateTimeZone) : ISOChronology.V(dateTimeZone);
            case 4:
                Kb.a_2 chronology = ((Lb.c_2) (Object) obj).b();
                // With no chronology on the input, ISO in the requested zone is used.
                if (chronology == null) {
                    chronology = ISOChronology.V(dateTimeZone);
                } else if (chronology.n() != dateTimeZone) {
                    Kb.a_2 zoned = chronology.L(dateTimeZone);
                    chronology = zoned;
                    if (zoned == null) {
                        chronology = ISOChronology.V(dateTimeZone);
                    }
                }
                return chronology;
            default:
                return super.parseChronology(obj, dateTimeZone);
        }
    }

    @Override
    public final Class getSupportedType() {
        switch (this.kind2) {
            case 0:
                return Calendar.class;
            case 1:
                return Date.class;
            case 2:
                return Long.class;
            case 3:
                return null;
            case 4:
                return Lb.c_2.class;
            default:
                // Kind 5, PARTIAL_CONVERTER, reaches this default and supports String.
                return String.class;
        }
    }

    @Override
    public int[] parsePartialInto(LocalDate localDate, String str, Kb.a_2 chronology, Nb.c_2 formatter) {
        switch (this.kind2) {
            case 5:
                DateTimeZone dateTimeZone = formatter.e;
                // A zone set on the formatter overrides the chronology's zone before parsing.
                if (dateTimeZone != null) {
                    chronology = chronology.L(dateTimeZone);
                }
                long millis = formatter.j(chronology).d(str);
                BaseChronology baseChronology = (BaseChronology) chronology;
                int[] values = new int[3];
                // Each value is the localDate field at index i, bound to the chronology and read
                // at the parsed instant.
                for (int i = 0; i < 3; i++) {
                    values[i] = localDate.e(i).b(baseChronology).c(millis);
                }
                return values;
            default:
                return super.parsePartialInto(localDate, str, chronology, formatter);
        }
    }

    @Override
    public Kb.a_2 getChronologyFrom(String obj) {
        switch (this.kind2) {
            case 0:
                Calendar calendar = (Calendar) (Object) obj;
                DateTimeZone dateTimeZone = null;
                try {
                    dateTimeZone = DateTimeZone.f(calendar.getTimeZone());
                } catch (IllegalArgumentException e) {
                    dateTimeZone = DateTimeZone.g();
                }
                // Reuses the kind 0 branch of parseChronology, so the Buddhist class-name check
                // applies here too.
                return parseChronology((String) (Object) calendar, dateTimeZone);
            case 4:
                Kb.a_2 chronology = ((Lb.c_2) (Object) obj).b();
                AtomicReference atomicReference = Kb.c_2.a;
                // A missing chronology falls back to ISOChronology.U().
                return chronology == null ? ISOChronology.U() : chronology;
            default:
                return super.getChronologyFrom(obj);
        }
    }

    @Override
    public long parseMillis(String obj, Kb.a_2 chronology) {
        switch (this.kind2) {
            case 0:
                return ((Calendar) (Object) obj).getTime().getTime();
            case 1:
                return ((Date) (Object) obj).getTime();
            case 2:
                return ((Long) (Object) obj).longValue();
            case 4:
                return ((Lb.c_2) (Object) obj).c();
            case 5:
                // Strings are parsed with the shared formatter v_2.e0 in the given chronology.
                return v_2.e0.j(chronology).d(obj);
            default:
                return super.parseMillis(obj, chronology);
        }
    }

    public StandardConverter(int i) {
        // Every instance passes the same 15 to the superclass; only kind2 tells them apart.
        super(15);
        this.kind2 = i;
    }
}
