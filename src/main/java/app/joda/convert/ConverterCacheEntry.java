/*
 * Immutable pair of a class and the converter chosen for it, kept in ConverterSelector's cache;
 * the converter may be null.
 */
package app.joda.convert;

public final class ConverterCacheEntry {
    public final TypeAwareConverter converter;
    public final Class type;

    public ConverterCacheEntry(Class type, TypeAwareConverter converter) {
        this.type = type;
        this.converter = converter;
    }
}
