package N2

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/** R8 name of Navigation's `NavArgumentBuilder`. */
typealias h = NavArgumentBuilder

/**
 * The builder's inner `NavArgument.Builder` (R8's field `a`, private in the library): the members
 * the tree sets on it, written through to the builder ([c] type, [a] nullable).
 */
class NavArgumentFields(private val builder: NavArgumentBuilder) {
    var c: NavType<*>
        get() = builder.type
        set(value) {
            builder.type = value
        }

    var a: Boolean
        get() = builder.nullable
        set(value) {
            builder.nullable = value
        }
}

/** The inner argument builder. */
val NavArgumentBuilder.a: NavArgumentFields
    get() = NavArgumentFields(this)

/** defaultValue's setter. */
fun NavArgumentBuilder.a(defaultValue: Any?) {
    this.defaultValue = defaultValue
}
