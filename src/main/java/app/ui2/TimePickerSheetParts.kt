package app.ui2

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.obvanex.R
import r8compose.color

/*
 * The pieces the tree's TimePickerSheet (the custom length sheet) builds and no file holds, written
 * from its calls: the wheels' change handler, the confirm button's click and label, and the grid of
 * preset lengths. Each is built only with kind 0. The length is in minutes throughout: the sheet
 * splits it into the wheels' hours and minutes.
 */

/** A time turned on the wheels: the length in minutes becomes the sheet's choice and is reported. */
class TimeChangeHandler(
    private val onTimeChange: (Int) -> Unit,
    @Suppress("unused") private val entries: List<Any?>,
    private val state: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : (Int, Int) -> Unit {
    override fun invoke(hours: Int, minutes: Int) {
        val length = hours * 60 + minutes
        state.value = length
        onTimeChange(length)
    }
}

/** The sheet's button: confirms the length chosen last (on the wheels or among the presets). */
class ConfirmClickHandler(
    private val onConfirm: (Int) -> Unit,
    private val state: MutableState<Any?>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        (state.value as? Int)?.let(onConfirm)
    }
}

/**
 * The confirm button's label, in the sheet's content colour: the restart lambda's body as the
 * tree's other label lambdas have it (Text and stringResource through their R8 forwarders).
 */
class ButtonLabelContent(@Suppress("unused") private val kind: Int, private val color: Long) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        V.F5_2.d(
            q3.t_2.F(composer, R.string.custom_duration_done), null, color, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, null, composer, 0, 0, 131066,
        )
    }
}

/** The preset lengths (DurationMinutes), three a row; a tapped one becomes the choice and turns the wheels to it. */
class EntryGridContent(
    private val entries: List<Any?>,
    private val state: MutableState<Any?>,
    private val onTimeChange: (Int) -> Unit,
    @Suppress("unused") private val onConfirm: (Int) -> Unit,
    private val contentColor: Long,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        scope.items(entries.size) { index ->
            val entry = entries[index] as DurationMinutes
            FilterChip(
                selected = state.value == entry.minutes,
                onClick = {
                    state.value = entry.minutes
                    onTimeChange(entry.minutes)
                },
                label = { Text(entry.formatDuration(), color = color(contentColor)) },
            )
        }
    }
}
