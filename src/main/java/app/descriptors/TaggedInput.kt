package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.Visibilities

/** kotlin-reflect's Visibilities.Internal under the holder name the tree uses. */
object TaggedInput {
    val instance: Visibility = Visibilities.Internal.INSTANCE
}
