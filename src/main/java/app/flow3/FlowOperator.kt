/*
 * Acts as a flow collector whose emit behaviour is chosen by stateIndex, with values outside 4 and
 * 8 ignored. Kind 4 groups each emitted task list with the stored items on the bus's executor and
 * forwards the result. Kind 8 treats each emitted value as a page number and moves a scroll target
 * one step of seven toward it.
 */
package app.flow3

import app.alerts.AlertGrouper
import app.callbacks.PagerHost
import app.callbacks.isScrolling
import app.calendar.PageState
import app.dispatch.CoroutineLauncher
import app.notifications.flow.EventBus
import app.notifications.flow.type
import app.report.DispatchingExecutor
import app.report.inner
import app.scheduling.TaskDispatcher
import app.scroll.ScrollActions
import app.scroll.ScrollTarget

// Flow collector shared by several operators; stateIndex selects the behaviour and the
// constructors set up the fields that behaviour reads.
class FlowOperator(
    @JvmField val source: Any?,
    @JvmField val state: Any?,
    @JvmField val inner: Any?,
    @JvmField val stateIndex: Int,
) : FlowCollector<Any?> {
    /**
     * The arguments are reordered so the bus becomes source, the item list becomes state and the
     * downstream receiver becomes inner.
     */
    constructor(receiver: FlowCollector<Any?>, function2: EventBus, value2: ArrayList<Any?>) : this(function2, value2, receiver, 4)
    // Its other constructors and kinds (kotlinx's and Compose's collectors) stand in FlowOperatorLibraryKinds.kt,
    // moved as they stood.

    override suspend fun emit(value: Any?) {
        when (stateIndex) {
            4 -> {
                val tasks = value as List<*>
                val bus = source as EventBus
                val executor = bus.type as DispatchingExecutor
                val collector = inner as FlowCollector<Any?>
                val items = state as ArrayList<Any?>
                val block = AlertGrouper(items, tasks, executor, null)
                // withContext suspends until the grouping block returns, so each upstream list
                // produces exactly one downstream emission, in order.
                val collected = CoroutineLauncher.withContext(executor.inner as TaskDispatcher, block)
                collector.emit(collected)
            }
            8 -> {
                val page = (value as Number).toInt()
                val scrolling = (source as PagerHost).scroller.isScrolling()
                // While the pager's scroller reports scrolling, the page value is dropped rather
                // than queued.
                if (!scrolling) {
                    val pageState = state as PageState
                    val current = pageState.page
                    if (page != current) {
                        val scrollTarget = inner as ScrollTarget
                        // The move is one step of 7 whatever the page gap: with offset 14 and
                        // current page 3, page 1 scrolls to 7 and page 5 scrolls to 21.
                        var index = pageState.offset
                        if (page < current) {
                            index -= 7
                            ScrollActions.scrollToIndex(scrollTarget, index)
                        } else {
                            index += 7
                            ScrollActions.scrollToIndex(scrollTarget, index)
                        }
                    }
                }
            }
        }
    }
}
