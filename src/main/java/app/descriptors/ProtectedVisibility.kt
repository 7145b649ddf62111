package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities

/** kotlin-reflect's Visibilities.Protected under the holder name the tree uses. */
object ProtectedVisibility {
    val instance: Visibility = Visibilities.Protected.INSTANCE
}
