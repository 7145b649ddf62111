/*
 * Package visibility normalizes to protected. compareTo returns 0 for itself, 1 against private
 * and private-to-this, and -1 for everything else, so it never returns null.
 */
package app.visibility

import app.descriptors.PrivateToThisVisibility
import app.descriptors.PrivateVisibility
import app.descriptors.ProtectedVisibility
import app.descriptors.Visibility

object PackageVisibility : Visibility("package", false) {
    override fun normalize(): Visibility =
        ProtectedVisibility.instance

    override fun compareTo(visibility: Visibility): Int? {
        if (this === visibility) return 0

        if (visibility === PrivateVisibility.instance || visibility === PrivateToThisVisibility.instance) return 1
        return -1
    }

    override fun getInternalDisplayName(): String = "public/*package*/"
}
