/*
 * Reports the class a converter accepts; ConverterSelector matches on it and treats null as the
 * type for null input.
 */
package app.joda.convert;

public interface TypeAwareConverter {
    Class getSupportedType();
}
