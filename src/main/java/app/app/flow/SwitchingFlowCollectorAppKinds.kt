package app.flow

import app.flow2.Identified
import app.flow2.NamedSource
import app.timeline.DaysForTimeline
import app.timeline.TimelineBundle
import core.TimelineItems
import app.joda.*
import app.timeline.DateSummary
import app.timeline.TimelineViewModel
import format.formatDateTime
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import planner.task.Task
import app.auth.AuthManager
import app.auth.AuthState
import app.auth.Authenticated
import auth.ClientA
import auth.ClientB
import auth.ClientC
import auth.ClientD
import auth.ClientE
import app.auth.NotAuthenticated
import auth.SignedOut
import auth.Unselected
import clients.ClientKind
import app.dispatch.NoBranchMatchedException
import selection.SelectionChanged
import selection.SelectionEvent
import selection.SelectionFlag
import selection.SelectionKind
import selection.SelectionKindB
import selection.SelectionKindC
import selection.SelectionKindD
import selection.SelectionKindE
import selection.SelectionNone
import selection.SelectionOther

// The app's kinds of R8's SwitchingFlowCollector, moved here as they stood out of
// SwitchingFlowCollector.kt (out of the build: its other kinds are kotlinx's catch, takeWhile and
// onEach collectors, Compose's interaction, ripple, animation, focus, drag and scroll collectors and
// WorkManager's constraint tracker). Kind 14 is the sign-in state of a session status (its names in SessionStateNames.kt,
// selection/SessionSelection.kt and auth/SessionClients.kt; OperatorFlow kind 19 runs it for the dashboard).
// Kind 15 is a record picked out of its group by id (its names in RecordGroupNames.kt). Kind 0 is the inbox's list state (its frame is
// app/flow/EmitContinuation), 11 and 13 the timeline's tasks with their day and their days, 12 the
// timeline's day summary (one line: joda's Property by `property(type)`, as its constructor is
// package-private; its names in DaySummaryNames.kt).

// Collector shared by several flow operators; `variant` selects what emit() does.
class SwitchingFlowCollector(
    @JvmField val variant: Int,
    @JvmField val `downstream`: Any?,
    @JvmField val `payload`: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Each branch casts downstream and payload to the types its variant expects. A collector
        // built with a mismatched variant fails with ClassCastException on the first emit.
        when (this.variant) {
            0 -> {
                val entry = value as List<Task>

                // An empty list emits the Empty state with only the date label, skipping the sort.
                if (entry.isEmpty()) {
                    val date = (this.`payload` as TaggedInput<*, *>).dateSource.current()
                    val label = formatDateTime(date)
                    (`downstream` as FlowCollector<Any?>).emit(EditorState.Empty(label))
                } else {
                    val primary = IndexedMapper(0)
                    val secondary = IndexedMapper(1)

                    // Orders tasks by the first mapper and breaks ties with the second.
                    val comparator: Comparator<Task> = compareBy(primary, secondary)

                    val sorted = entry.sortedWith(comparator)
                    val sortedList = sorted.map { task -> (this.`payload` as TaggedInput<*, *>).itemMapper.map(task) }

                    // The date is read on every emission, so the label reflects the time the list
                    // arrived.
                    val date = (this.`payload` as TaggedInput<*, *>).dateSource.current()
                    val label = formatDateTime(date)

                    (`downstream` as FlowCollector<Any?>).emit(EditorState.Success(label, sortedList))
                }
            }
            11 -> {
                val items = value as List<*>
                val date = this.`payload` as DateTime

                (`downstream` as FlowCollector<Any?>).emit(TimelineItems(date, items))
            }
            12 -> {
                val items = value as TimelineItems
                val date = items.date as DateTime
                val tasks = items.entries as List<*>

                val open = ArrayList<Any?>()
                for (t in tasks) {
                    // Only tasks with no completion time are counted as open.
                    if ((t as Task).completedAt == null) {
                        open.add(t)
                    }
                }
                val viewModel = this.`payload` as TimelineViewModel
                val calendar = viewModel.calendar

                val normalized = calendar.normalize(date)
                val formatted = formatDateTime(date)
                val day = date.b().z()
                val dayProperty = date.property(day.type)
                val abbreviation = dayProperty.b().h(dayProperty.c(), null)
                val week = date.b().M().c(date.c()).toString()

                (`downstream` as FlowCollector<Any?>).emit(DateSummary(open.size, formatted, abbreviation, week, date, normalized))
            }
            13 -> {
                val items = value as List<*>
                val days = `payload` as DaysForTimeline

                (`downstream` as FlowCollector<Any?>).emit(TimelineBundle(items, days))
            }
            14 -> {
                val event = value as SelectionEvent

                val out: AuthState = when (event) {
                    is SelectionChanged -> {
                        val session = (this.`payload` as AuthManager).currentSession()
                        val kind = event.kind

                        // Some kinds are matched by equality and others by type. A kind matching
                        // none of them throws.
                        val clientId: ClientKind = if (kind == SelectionKind) {
                            ClientA
                        } else if (kind is SelectionKindB) {
                            ClientB
                        } else if (kind is SelectionKindC) {
                            ClientC
                        } else if (kind == SelectionKindD) {
                            ClientD
                        } else if (kind == SelectionKindE) {
                            ClientE
                        } else {
                            // Thrown while building the state, so nothing is emitted for this
                            // event.
                            throw NoBranchMatchedException()
                        }

                        Authenticated(session, clientId)
                    }
                    SelectionNone -> {
                        Unselected
                    }
                    is SelectionOther -> {
                        SignedOut
                    }
                    is SelectionFlag -> {
                        NotAuthenticated(event.flag)
                    }
                    else -> throw NoBranchMatchedException()
                }
                (`downstream` as FlowCollector<Any?>).emit(out)
            }
            15 -> {
                val group = value as NamedSource?
                var source: Identified? = null
                if (group != null) {
                    val entries = group.entries
                    if (entries != null) {
                        for (entry in entries) {
                            // Emits the first entry whose id equals the payload. It emits null
                            // when the group or its entries are null or no entry matches.
                            if ((entry as Identified).id == payload as String) {
                                source = entry
                                break
                            }
                        }
                    }
                }
                (`downstream` as FlowCollector<Any?>).emit(source)
            }
        }
    }
}
