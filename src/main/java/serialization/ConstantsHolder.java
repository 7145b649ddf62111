/*
 * Holds one eagerly created SerializerSingleton as a static final field.
 */
package serialization;

public final class ConstantsHolder {
    public static final SerializerSingleton instance = new SerializerSingleton();
}
