package reflect;

import types.PrimitiveKind;

/**
 * There are eight shared descriptors, one per primitive kind. Because each is a subclass instance
 * created in the parent's static initializer, the two classes' initialization is intertwined.
 */
public abstract class PrimitiveTypes {
    public static final PrimitiveDescriptor BOOLEAN = new PrimitiveDescriptor(PrimitiveKind.BOOLEAN);
    public static final PrimitiveDescriptor CHAR = new PrimitiveDescriptor(PrimitiveKind.CHAR);
    public static final PrimitiveDescriptor BYTE = new PrimitiveDescriptor(PrimitiveKind.BYTE);
    public static final PrimitiveDescriptor SHORT = new PrimitiveDescriptor(PrimitiveKind.SHORT);
    public static final PrimitiveDescriptor INT = new PrimitiveDescriptor(PrimitiveKind.INT);
    public static final PrimitiveDescriptor FLOAT = new PrimitiveDescriptor(PrimitiveKind.FLOAT);
    public static final PrimitiveDescriptor LONG = new PrimitiveDescriptor(PrimitiveKind.LONG);
    public static final PrimitiveDescriptor DOUBLE = new PrimitiveDescriptor(PrimitiveKind.DOUBLE);

    @Override
    public final String toString() {
        // Text comes from the formatter, not from the primitive kind field.
        return TypeFormatter.format(this);
    }
}
