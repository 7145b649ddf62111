package N2

import androidx.navigation.PopUpToBuilder

/** R8 name of Navigation's `PopUpToBuilder`. */
typealias X_2 = PopUpToBuilder

/** inclusive */
var PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) {
        inclusive = value
    }
