package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities

/** kotlin-reflect's Visibilities.PrivateToThis under the holder name the tree uses. */
object PrivateToThisVisibility {
    val instance: Visibility = Visibilities.PrivateToThis.INSTANCE
}
