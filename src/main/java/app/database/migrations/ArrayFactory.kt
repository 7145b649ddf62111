package app.database.migrations

import Ha.i_2
import app.work.c_2
import kotlin.jvm.internal.Lambda

// Allocates a result array sized to the number of items, typed by kind.
class ArrayFactory(
    private val items: Array<i_2<*>>,
    private val kind: Int
) : Lambda<Any>(0), () -> Any {
    /**
     * Only kind 0 gives an Int array; every other value gives the c_2 array.
     */
    override fun invoke(): Any = when (kind) {
        0 -> arrayOfNulls<Int>(items.size)
        else -> arrayOfNulls<c_2<*>>(items.size)
    }
}
