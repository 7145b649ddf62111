/*
 * Three shared converters that only declare a supported type, chosen by kind3: 0 gives Lb.b_2, 1
 * gives Kb.e_2, and any other value gives BaseSingleFieldPeriod. All other behaviour comes from
 * ParcelHelpers. ConverterSelector uses these types to route inputs to them.
 */
package app.joda.convert;

import app.util.ParcelHelpers;

import org.joda.time.base.BaseSingleFieldPeriod;

public final class TypeOnlyConverter extends ParcelHelpers {
    public static final TypeOnlyConverter CHRONO_CONVERTER = new TypeOnlyConverter(0);
    public static final TypeOnlyConverter FIELD_CONVERTER = new TypeOnlyConverter(1);
    public static final TypeOnlyConverter PERIOD_CONVERTER = new TypeOnlyConverter(2);
    public final int kind3;

    @Override
    public final Class getSupportedType() {
        switch (this.kind3) {
            case 0:
                return Lb.b_2.class;
            case 1:
                return Kb.e_2.class;
            default:
                return BaseSingleFieldPeriod.class;
        }
    }

    public TypeOnlyConverter(int i) {
        super(15);
        this.kind3 = i;
    }
}
