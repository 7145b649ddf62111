/*
 * Normalizes to protected and compares like package visibility, except that TaggedInput gives
 * null, meaning the two cannot be compared, and that equality uses == instead of identity; private
 * and private-to-this give 1 and anything else gives -1.
 */
package app.visibility

import app.descriptors.PrivateToThisVisibility
import app.descriptors.PrivateVisibility
import app.descriptors.ProtectedVisibility
import app.descriptors.TaggedInput
import app.descriptors.Visibility

object ProtectedAndPackageVisibility : Visibility("protected_and_package", true) {
    override fun normalize(): Visibility =
        ProtectedVisibility.instance

    override fun compareTo(visibility: Visibility): Int? {
        if (this == visibility) return 0
        if (visibility === TaggedInput.instance) return null

        if (visibility === PrivateVisibility.instance || visibility === PrivateToThisVisibility.instance) return 1
        return -1
    }

    override fun getInternalDisplayName(): String = "protected/*protected and package*/"
}
