package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities

/** kotlin-reflect's Visibilities.Private under the holder name the tree uses. */
object PrivateVisibility {
    val instance: Visibility = Visibilities.Private.INSTANCE
}
