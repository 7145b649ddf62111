/*
 * Adapts values from an upstream flow before passing them to another collector, using one
 * conversion chosen by the fixed caseIndex for every value it receives. Each call to emit checks
 * caseIndex, casts the incoming value to the type that case expects, converts or filters it, and
 * usually emits the result to downstream. Some cases emit nothing for certain inputs, and some
 * throw, so one collector can act as a map, a filter or a map that can fail. The two constructor
 * values are the only state, and they never change.
 */
package app.work.coroutines

import app.db.entity.OccurrencesWithSubtasksRaw
import app.flags.Flag
import app.items.Item
import app.items.WrappedItems
import app.jobs.UiHelpers
import app.net.OccurrenceMapper
import app.network.NetworkState
import app.network.NetworkStates
import app.prefs.PrefsOption
import app.tasklist.ItemCount
import app.ui.content.SortComparator
import app.ui2.DurationMinutes
import app.ui3.Accepted
import app.ui3.EditTaskState
import app.work.ConstraintsNotMet
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime
import planner.task.Task
import planner.task.TimelineLayout
import kotlin.math.roundToInt
import P3.c
import f2.b
import m1.*
import v0.*

internal class MappingCollector<T, R>(
    val downstream: FlowCollector<R>,
    val caseIndex: Int
) : FlowCollector<T> {
    // Input casts fail with ClassCastException when a value does not have the type its case
    // expects. The final `as R` is unchecked because of erasure, so a wrong result type only fails
    // later, where downstream uses the value.
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Any caseIndex outside 0..28 falls through to the else branch, which treats the value as
        // a list of occurrences.
        when (caseIndex) {
            // Acts as a filter: any value that is not a ConstraintsNotMet is dropped.
            0 -> if (value is ConstraintsNotMet) {
                downstream.emit(value as R)
            }
            1 -> {
                downstream.emit(((value as List<String>).map {
                    UiHelpers.parseColor(
                        it
                    )
                }) as R)
            }
            2 -> {
                // The list is wrapped element by element and then sorted with SortComparator using
                // each element's minutes as the key.
                downstream.emit(((value as List<Int>).map { DurationMinutes(it) }
                    .sortedWith(SortComparator<DurationMinutes> { value: DurationMinutes? ->
                        value?.minutes
                    })) as R)
            }
            3 -> {
                // A non-null value becomes Accepted carrying that DateTime. A null value becomes
                // the EditTaskState object.
                downstream.emit(
                    (if (value != null) (Accepted(value as org.joda.time.DateTime)) else EditTaskState) as R)
            }
            4 -> {
                downstream.emit((((value as NetworkState) == NetworkStates.Connected)) as R)
            }
            5 -> {
                val packed: Long = (value as v0.e_2).a
                // The unspecified value maps to P3.e_2.c; a side below half a pixel gives nothing to emit.
                val size: P3.e_2? = if (packed == 9205357640488583168L) {
                    P3.e_2.c
                } else if (v0.e_2.d(packed) >= 0.5f && v0.e_2.b(packed) >= 0.5f) {
                    (P3.e_2(
                        if (v0.e_2.d(packed)
                                .isInfinite() || v0.e_2.d(packed).isNaN()
                        ) P3.b_2.e else P3.a_2(
                            v0.e_2.d(packed).roundToInt()
                        ),
                        if (v0.e_2.b(packed)
                                .isInfinite() || v0.e_2.b(packed).isNaN()
                        ) P3.b_2.e else P3.a_2(
                            v0.e_2.b(packed).roundToInt()
                        )
                    ))
                } else {
                    null
                }
                if (size != null) {
                    downstream.emit(size as R)
                }
            }
            6 -> {
                val packed: Long = (value as m1.a_2).a
                // Unbounded sides fall back to P3.b_2.e.
                val size: P3.e_2? = if (m1.a_2.k(packed)) {
                    null
                } else {
                    (P3.e_2(
                        if (m1.a_2.d(packed)) P3.a_2(
                            m1.a_2.h(packed)
                        ) else P3.b_2.e,
                        if (m1.a_2.c(packed)) P3.a_2(
                            m1.a_2.g(packed)
                        ) else P3.b_2.e
                    ))
                }
                if (size != null) {
                    downstream.emit(size as R)
                }
            }
            7 -> {
                // Only tasks whose completedAt is null are kept.
                downstream.emit(((value as List<Task>).filter { it.completedAt == null }) as R)
            }
            8 -> {
                downstream.emit((ItemCount((value as List<*>).size)) as R)
            }
            9 -> {
                // Emits the logical negation, so true becomes false.
                downstream.emit((!(value as Boolean)) as R)
            }
            10 -> {
                // Acts as a filter: null values are dropped and others pass through unchanged.
                if (value != null) {
                    downstream.emit(value as R)
                }
            }
            11 -> {
                downstream.emit((UiHelpers.parseColor((value as String))) as R)
            }
            12 -> {
                val value = (value as String).let {
                    // An empty string gives an empty list. Otherwise blank pieces are skipped, so
                    // "1.5//2" gives [1.5, 2.0]. A piece that is not a number throws
                    // NumberFormatException.
                    if (it.isEmpty()) emptyList()
                    else it.split("/").filter { item -> item.isNotBlank() }.map { item -> item.toFloat() }
                }
                downstream.emit(value as R)
            }
            13 -> {
                // The safe call lets null through as null instead of throwing.
                downstream.emit((((value as String?))?.uppercase()) as R)
            }
            14 -> {
                val value = (value as String).let {
                    // Works like case 12 but parses Ints, so "3/ /7" gives [3, 7] and "3.5"
                    // throws.
                    if (it.isEmpty()) emptyList()
                    else it.split("/").filter { item -> item.isNotBlank() }.map { item -> item.toInt() }
                }
                downstream.emit(value as R)
            }
            15 -> {
                val value = (value as String).let {
                    // Unlike cases 12 and 14, empty pieces are kept, so "a,,b" gives ["a", "",
                    // "b"].
                    if (it.isEmpty()) emptyList()
                    else it.split(",")
                }
                downstream.emit(value as R)
            }
            16 -> {
                val value: List<String> = (value as List<String>).map {
                    // Adds a leading '#' only when it is missing, so "ff0000" becomes "#ff0000".
                    if (it.startsWith("#")) it else "#$it"
                }
                downstream.emit(value as R)
            }
            17 -> {
                // Each entry must split into exactly two non-blank parts. For example, "a/1.5"
                // becomes a→1.5, while "a/b/c" and "a/" are dropped. A second part that is not a
                // number throws, and for duplicate keys associate keeps the last entry. Cases 18
                // and 19 repeat this exactly.
                val value: Map<String, Double> = (value as Set<String>).map { it.split("/") }.filter { it.size == 2 && it.first().isNotBlank() && it.last().isNotBlank() }.associate { it[0] to it[1].toDouble() }
                downstream.emit(value as R)
            }
            18 -> {
                val value: Map<String, Double> = (value as Set<String>).map { it.split("/") }.filter { it.size == 2 && it.first().isNotBlank() && it.last().isNotBlank() }.associate { it[0] to it[1].toDouble() }
                downstream.emit(value as R)
            }
            19 -> {
                val value: Map<String, Double> = (value as Set<String>).map { it.split("/") }.filter { it.size == 2 && it.first().isNotBlank() && it.last().isNotBlank() }.associate { it[0] to it[1].toDouble() }
                downstream.emit(value as R)
            }
            20 -> {
                val value: Int = value as Int
                // first throws NoSuchElementException when no PrefsOption has a matching id.
                downstream.emit(PrefsOption.entries.first { it.id  == value } as R)
            }
            21 -> {
                val value: Int? = value as Int?
                downstream.emit(value.takeIf{ value != -1 } as R)
            }
            22 -> {
                val value: String? = value as String?
                downstream.emit(value.takeIf{ !value.isNullOrBlank() } as R)
            }
            23 -> {
                val value1 = value as String
                // valueOf throws IllegalArgumentException for a name that is not a TimelineLayout
                // constant, and the match is case-sensitive.
                val import = TimelineLayout.valueOf(value1)
                downstream.emit(import as R)
            }
            24 -> {
                // Keeps only the elements that are Item instances.
                downstream.emit(((value as WrappedItems).items.filter{ it is Item }) as R)
            }
            25 -> {
                val value: Boolean = value as Boolean
                downstream.emit(Flag(value) as R)
            }
            26 -> {
                // Read failures are rethrown; only data states are passed on.
                val data = when (val state = value as f2.j0_2<*>) {
                    is f2.b0_2 -> throw state.b
                    is f2.d_2 -> state.b
                    is f2.Z_2, is f2.n0_2, is androidx.datastore.core.NoValueDataState -> throw IllegalStateException(
                        "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                    )
                }
                // Only the payload of an f2.d_2 state reaches this emit.
                downstream.emit(data as R)
            }
            27 -> {
                // Same check as case 4: the result is true only for NetworkStates.Connected.
                downstream.emit(((value as NetworkState) == NetworkStates.Connected) as R)
            }
            28 -> {
                // Emits true when a DateTime is present and false when it is null.
                downstream.emit((((value as DateTime?) != null)) as R)
            }
            else -> {
                // Each raw row is converted independently by OccurrenceMapper.map, and list order
                // is preserved.
                downstream.emit(((value as List<OccurrencesWithSubtasksRaw>).map{
                    OccurrenceMapper.map(
                        it
                    )
                }) as R)
            }
        }
    }
}
