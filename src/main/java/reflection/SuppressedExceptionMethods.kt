/*
 * Looks up Throwable's addSuppressed and getSuppressed once by reflection, keeping each in a field
 * that is null when no matching public method exists.
 */
package reflection

import java.lang.reflect.Method

internal abstract class SuppressedExceptionMethods {
    companion object {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { method ->
            method.name == "addSuppressed" && method.parameterTypes.let {
                // Only the overload taking exactly one Throwable is accepted.
                it.size == 1 && it[0] == Throwable::class.java
            }
        }

        @JvmField
        val getSuppressedMethod: Method? =
            Throwable::class.java.methods.firstOrNull {
                it.name == "getSuppressed"
            }
    }
}
