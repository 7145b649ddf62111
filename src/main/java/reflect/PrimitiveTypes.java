/*
 * Base of primitive type descriptors, holding one shared PrimitiveDescriptor for each of the eight
 * JVM primitive kinds and printing any descriptor through TypeFormatter.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public abstract class PrimitiveTypes {
    /**
     * The constants are subclass instances made during this class's static initialization, so
     * touching PrimitiveDescriptor first initializes this class and creates all eight.
     */
    public static final PrimitiveDescriptor BOOLEAN = new PrimitiveDescriptor(JvmPrimitiveType.BOOLEAN);
    public static final PrimitiveDescriptor CHAR = new PrimitiveDescriptor(JvmPrimitiveType.CHAR);
    public static final PrimitiveDescriptor BYTE = new PrimitiveDescriptor(JvmPrimitiveType.BYTE);
    public static final PrimitiveDescriptor SHORT = new PrimitiveDescriptor(JvmPrimitiveType.SHORT);
    public static final PrimitiveDescriptor INT = new PrimitiveDescriptor(JvmPrimitiveType.INT);
    public static final PrimitiveDescriptor FLOAT = new PrimitiveDescriptor(JvmPrimitiveType.FLOAT);
    public static final PrimitiveDescriptor LONG = new PrimitiveDescriptor(JvmPrimitiveType.LONG);
    public static final PrimitiveDescriptor DOUBLE = new PrimitiveDescriptor(JvmPrimitiveType.DOUBLE);

    @Override
    public final String toString() {
        return TypeFormatter.format(this);
    }
}
