package reflect;

import types.PrimitiveKind;

/**
 * Tags a descriptor with one primitive kind; PrimitiveTypes keeps one shared instance per kind.
 */
public final class PrimitiveDescriptor extends PrimitiveTypes {
    public final PrimitiveKind primitiveType;

    public PrimitiveDescriptor(PrimitiveKind primitiveKind) {
        this.primitiveType = primitiveKind;
    }
}
