/*
 * Builds the package's fixed converter lists once, at class load, and stores one ConverterSelector
 * per list in fields n to r of a shared app.imageloader.ResponseCache. Every list ends with
 * NULL_CONVERTER. findConverter scans from the last entry, so a null type matches it on the first
 * comparison.
 */
package app.joda.convert;

public abstract class DefaultConverters {
    public static final app.imageloader.ResponseCache SELECTORS;

    static {
        int i = 4;
        app.imageloader.ResponseCache responseCache = new app.imageloader.ResponseCache(i);
        TypeAwareConverter[] converters = {StandardConverter.READABLE_INSTANT_CONVERTER, StandardConverter.PARTIAL_CONVERTER, StandardConverter.CALENDAR_CONVERTER, StandardConverter.DATE_CONVERTER, StandardConverter.LONG_CONVERTER, StandardConverter.NULL_CONVERTER};
        responseCache.n = new ConverterSelector(converters);
        // The first list with LocalDateConverter.INSTANCE added in front.
        TypeAwareConverter[] converters2 = {LocalDateConverter.INSTANCE, StandardConverter.READABLE_INSTANT_CONVERTER, StandardConverter.PARTIAL_CONVERTER, StandardConverter.CALENDAR_CONVERTER, StandardConverter.DATE_CONVERTER, StandardConverter.LONG_CONVERTER, StandardConverter.NULL_CONVERTER};
        responseCache.o = new ConverterSelector(converters2);
        TypeAwareConverter[] converters3 = {TypeOnlyConverter.CHRONO_CONVERTER, TypeOnlyConverter.FIELD_CONVERTER, StandardConverter.PARTIAL_CONVERTER, StandardConverter.LONG_CONVERTER, StandardConverter.NULL_CONVERTER};
        responseCache.p = new ConverterSelector(converters3);
        // Differs from the third list by adding PERIOD_CONVERTER and dropping LONG_CONVERTER.
        TypeAwareConverter[] converters4 = {TypeOnlyConverter.CHRONO_CONVERTER, TypeOnlyConverter.PERIOD_CONVERTER, TypeOnlyConverter.FIELD_CONVERTER, StandardConverter.PARTIAL_CONVERTER, StandardConverter.NULL_CONVERTER};
        responseCache.q = new ConverterSelector(converters4);
        // A subset of the fourth list: only the field, partial and null converters.
        TypeAwareConverter[] converters5 = {TypeOnlyConverter.FIELD_CONVERTER, StandardConverter.PARTIAL_CONVERTER, StandardConverter.NULL_CONVERTER};
        responseCache.r = new ConverterSelector(converters5);
        SELECTORS = responseCache;
    }
}
