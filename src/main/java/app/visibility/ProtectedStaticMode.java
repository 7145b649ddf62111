/*
 * Defines one visibility instance named protected_static that normalize reduces to
 * ProtectedVisibility.INSTANCE and that displays as protected followed by a protected static
 * marker.
 */
package app.visibility;

import access.ProtectedVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

public final class ProtectedStaticMode extends Visibility {
    public static final ProtectedStaticMode PROTECTED_STATIC = new ProtectedStaticMode("protected_static", true);

    @Override
    public final Visibility normalize() {
        return ProtectedVisibility.INSTANCE;
    }

    @Override
    public final String getInternalDisplayName() {
        return "protected/*protected static*/";
    }

    public ProtectedStaticMode(String name, boolean flag) {
        super(name, flag);
    }
}
