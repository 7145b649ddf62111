package Y0

import app.timeline.TimelineTaskViewEntity

/**
 * The key source that app.compose.lambdas.LazyRowLambda's task list hands its item keys (R8's `Y0.B_2(29)`, in no file):
 * a task's key is its id. Written from that caller; the kind is kept as given.
 */
class B_2(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = (item as TimelineTaskViewEntity).id
}
