package reflect;

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType;
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmTypeFactoryImpl;

/**
 * Writes a primitive descriptor as its JVM type descriptor ("Z", "I" ...) through kotlin-reflect's
 * JvmTypeFactoryImpl, which only takes its own JvmType.
 */
final class TypeFormatter {
    private TypeFormatter() {
    }

    static String format(PrimitiveTypes type) {
        return JvmTypeFactoryImpl.INSTANCE.toString(new JvmType.Primitive(((PrimitiveDescriptor) type).primitiveType));
    }
}
