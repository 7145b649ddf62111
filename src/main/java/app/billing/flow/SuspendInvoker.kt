/*
 * Holds a suspending block; invoking the instance runs it and returns the result.
 */
package app.billing.flow

internal class SuspendInvoker(private val block: suspend () -> Any) {
    suspend operator fun invoke(): Any = block()
}
