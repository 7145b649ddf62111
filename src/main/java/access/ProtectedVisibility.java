package access;

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility;

/** kotlin-reflect's Visibilities.Protected under the holder name the tree's Java uses. */
public final class ProtectedVisibility {
    public static final Visibility INSTANCE = Visibilities.Protected.INSTANCE;

    private ProtectedVisibility() {
    }
}
