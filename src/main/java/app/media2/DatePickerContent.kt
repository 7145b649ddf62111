/*
 * Renders one item of a lazily laid out month list. Each call checks whether its arguments changed
 * and skips when nothing did; otherwise it emits a box node holding the month grid for the item's
 * month, built from the values the constructor captured.
 */
package app.media2

import app.calendar.CalendarDay
import app.calendar.CalendarMonth
import app.calendar.CalendarSource
import app.calendar.LocalCalendarSource
import app.keys.KeyHelper
import app.layout.BoxLayout
import app.modifier.AlignmentSet
import app.modifier.ModifierMaterializer
import app.node.NodeSetters
import app.runtime.NodeUpdater
import app.runtime.UiComposer
import app.runtime.UiComposerImpl
import java.time.Instant

class DatePickerContent(
    @JvmField val calendarModel: CalendarSource,
    @JvmField val displayedMonth: CalendarMonth,
    @JvmField val onDateSelectionChange: (Long) -> Unit,
    @JvmField val today: CalendarDay,
    @JvmField val selectedDateMillis: Long?,
    @JvmField val monthStyle: MonthStyle,
    @JvmField val dayFilter: DayFilter,
    @JvmField val monthColors: MonthColors,
) : (androidx.compose.foundation.lazy.a_2, Int, UiComposer, Int) -> Unit {

    /**
     * Bits 2 and 4 of dirty mark itemScope as unchanged or changed, and bits 16 and 32 do the same
     * for index; each pair is computed here only when the caller left it unset in changed.
     */
    override fun invoke(itemScope: androidx.compose.foundation.lazy.a_2, index: Int, composer: UiComposer, changed: Int) {
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if ((composer as UiComposerImpl).changed(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as UiComposerImpl).changedInt(index)) 32 else 16)
        }
        // The body is skipped only when the masked bits read exactly 146: both arguments flagged
        // unchanged (2 and 16), bit 128 set and bit 1 clear.
        val shouldRun = (dirty and 0x93) != 146
        val forceFlag = dirty and 1
        val impl = composer as UiComposerImpl
        if (impl.shouldExecute(forceFlag, shouldRun)) {
            val source = this.calendarModel
            val localSource = source as LocalCalendarSource
            // For a displayed month starting in January and index 3, the start instant is read as
            // a date in LocalCalendarSource.zone, moved to April and mapped back through monthOf;
            // the cast above throws if calendarModel is another kind of source.
            val month = this.displayedMonth
            // Items after the first show the month that many months later.
            val shownMonth = if (index <= 0) month
            else localSource.monthOf(
                Instant.ofEpochMilli(month.startMillis).atZone(LocalCalendarSource.zone).toLocalDate().plusMonths(index.toLong())
            )
            val modifier = androidx.compose.foundation.lazy.a_2.a(itemScope)
            val measurePolicy = BoxLayout.measurePolicy(AlignmentSet.start, false)
            val keyHash = impl.compoundKey.hashCode()
            val locals = impl.currentLocals()
            val materialized = ModifierMaterializer.materialize(impl, modifier)
            val factory = NodeSetters.nodeFactory
            // A node is created only while inserting; on recomposition the existing node is reused
            // and only the setters below refresh it.
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            NodeUpdater.set(impl, NodeSetters.setMeasurePolicy, measurePolicy)
            NodeUpdater.set(impl, NodeSetters.setLocals, locals)
            val setKeyHash = NodeSetters.setCompositeKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                KeyHelper.updateKey(keyHash, impl, keyHash, setKeyHash)
            }
            NodeUpdater.set(impl, NodeSetters.setModifier, materialized)
            val day = this.today
            val locale = source.locale
            MonthLayouts.month(
                shownMonth,
                this.onDateSelectionChange,
                day.utcMillis,
                selectedDateMillis,
                monthStyle,
                dayFilter,
                monthColors,
                locale,
                impl,
                221184
            )
            // Closes the node opened above, so the month grid is emitted inside it.
            impl.endNode(true)
        } else {
            impl.skipToGroupEnd()
        }
    }
}
