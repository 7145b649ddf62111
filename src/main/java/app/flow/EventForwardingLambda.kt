/*
 * Casts its single argument to TaskViewEntity and sends a ShowTaskEvent for it to the stored
 * TasksViewModel. Both kind values do exactly this and return U8.C_2.a.
 */
package app.flow

class EventForwardingLambda : j9.k_2<Any?, Any?> {
    val kind: Int
    val handler: TasksViewModel

    override fun invoke(p1: Any?): Any? {
        val kind = this.kind
        val item = p1 as TaskViewEntity
        when (kind) {
            0 -> {
                val event = ShowTaskEvent(item)
                handler.handleEvent(event)
                return U8.C_2.a
            }
            else -> {
                val event = ShowTaskEvent(item)
                handler.handleEvent(event)
                return U8.C_2.a
            }
        }
    }

    constructor(handler: TasksViewModel, kind: Int) {
        this.kind = kind
        this.handler = handler
    }
}
