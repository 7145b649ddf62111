/*
 * PrimitiveTypes subtype storing one JvmPrimitiveType; PrimitiveTypes keeps one shared instance
 * for each of its eight kinds.
 */
package reflect;

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public final class PrimitiveDescriptor extends PrimitiveTypes {
    public final JvmPrimitiveType primitiveType;

    public PrimitiveDescriptor(JvmPrimitiveType primitiveKind) {
        this.primitiveType = primitiveKind;
    }
}
