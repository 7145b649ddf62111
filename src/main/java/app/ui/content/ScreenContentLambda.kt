/*
 * Packs several Compose blocks of the task editor into one function object whose untyped fields
 * mean different things per case. Each secondary constructor fixes a case and spreads its
 * arguments over primary, label, state, extra and enabled. invoke casts those fields back and
 * emits a duration picker, an info label, an animated edit item, an action button, a sheet or a
 * labeled chip. Callbacks are cached in the composer's remembered slots and are rebuilt only when
 * their inputs change. Cases 2 through 5 read change bits from the third argument so they can skip
 * when nothing changed.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui.content

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.unit.dp
import app.compose.lambdas.DurationSliderTick
import app.media2.SettingsState
import app.shared.StaticCallback
import app.sheet.SheetModel
import app.ui.actions.ContextAction
import app.ui.buttons.ActionButton
import app.ui.chips.ChipScope
import app.ui.chips.LabeledChip
import app.ui.common.SheetContent
import app.ui.common.accentColor
import app.ui.common.surfaceColor
import app.ui.duration.DurationPicker
import app.ui.labels.InfoLabel
import app.ui.res.localizedString
import app.ui2.DurationMinutes
import kotlinx.coroutines.CoroutineScope

// Composable content blocks of the task editor; [case] selects which block this instance renders.
class ScreenContentLambda private constructor(
    private val case: Int,
    private val primary: Any?,
    private val label: Any?,
    private val state: Any?,
    private val enabled: Boolean,
    private val extra: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Case 2: the scope goes in primary, the focus manager in label and the field state in extra.
     */
    constructor(
        state: EditorUiState,
        enabled: Boolean,
        scope: CoroutineScope,
        focusManager: FocusManager,
        fieldState: MutableState<*>
    ) : this(2, scope, focusManager, state, enabled, fieldState)

    /**
     * Case 4: the selection callback is stored in state and the dismiss callback in extra.
     */
    constructor(
        sheet: SheetModel,
        onDismiss: () -> Unit,
        onSelect: (Any?) -> Unit,
        title: String,
        enabled: Boolean
    ) : this(4, sheet, title, onSelect, enabled, onDismiss)

    /**
     * The caller chooses the case. Case 0 expects label to be a list of DurationMinutes and extra
     * the EditorViewModel, while case 1 expects label to be an Int? and extra a String.
     */
    constructor(
        itemScope: LazyItemScope,
        label: Any?,
        state: EditorUiState,
        enabled: Boolean,
        extra: Any?,
        case: Int
    ) : this(case, itemScope, label, state, enabled, extra)

    /**
     * Case 5, which is handled by the else branch: the label provider goes in primary, the chip
     * content in state and the click handler in extra.
     */
    constructor(
        labelProvider: (Composer, Int) -> String,
        enabled: Boolean,
        modifier: Modifier,
        content: (Any?, Any?, Any?) -> Any?,
        onClick: () -> Unit
    ) : this(5, labelProvider, modifier, content, enabled, onClick)

    /**
     * Case 3: context, text and scope fill primary, label and state, and the settings go in extra.
     */
    constructor(
        enabled: Boolean,
        context: Context,
        text: String,
        scope: CoroutineScope,
        settings: SettingsState
    ) : this(3, context, text, scope, enabled, settings)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // The second argument must be the Composer, and every cast below assumes that the
        // constructor matching this case filled the fields.
        val composer = composerArg as Composer
        when (case) {
            0 -> {
                val itemScope = primary as LazyItemScope
                val modifier = with(itemScope) { Modifier.padding(vertical = 16.dp).animateItem() }
                // Each DurationMinutes option becomes a slider tick that holds its minute count,
                // in the same list order.
                val ticks = (label as List<*>).map { DurationSliderTick((it as DurationMinutes).minutes) }
                val editTask = state as EditTask
                val bundle = editTask.bundle
                val selected = bundle.duration
                val accent = accentColor(bundle.color, enabled)
                val surface = surfaceColor(0, editTask.bundle.color, composer, enabled)
                composer.startReplaceGroup(-1011960412)
                val viewModel = extra as EditorViewModel
                val viewModelChanged = composer.changedInstance(viewModel)
                var onSelect = composer.rememberedValue()
                // The select action is rebuilt whenever the view model instance changes, so the
                // picker never calls an outdated view model.
                if (viewModelChanged || onSelect == Composer.Empty) {
                    onSelect = ViewModelAction(viewModel, 10)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(-1011957421)
                var onTick = composer.rememberedValue()
                // The tick callback has no inputs, so it is created once and kept for as long as
                // this slot lives.
                if (onTick == Composer.Empty) {
                    onTick = StaticCallback(8)
                    composer.updateRememberedValue(onTick)
                }
                composer.endReplaceGroup()
                DurationPicker(
                    modifier,
                    ticks,
                    selected,
                    accent,
                    surface,
                    onSelect as (Any?) -> Any?,
                    onTick as (Any?) -> Any?,
                    composer,
                    1572864
                )
            }
            1 -> {
                val itemScope = primary as LazyItemScope
                val modifier = with(itemScope) { Modifier.padding(top = 24.dp).animateItem() }
                val text = localizedString(composer, 2131820796)
                val editTask = state as EditTask
                val accent = accentColor(editTask.bundle.color, enabled)
                // The accent and the label color come from the same inputs, the bundle color and
                // the enabled flag.
                val labelColor = accentColor(editTask.bundle.color, enabled)
                InfoLabel(modifier, text, label as Int?, accent, extra as String, labelColor, composer, 0)
            }
            2 -> {
                val itemScope = receiver as LazyItemScope
                val changed = (changedArg as Number).toInt()
                // If the caller left the scope's change bits unset, this records whether the item
                // scope changed: 4 when it changed, 2 when it did not.
                val flags = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(itemScope)) 4 else 2)
                } else {
                    changed
                }
                // A masked value of 18 means no input changed, and only then, while the composer
                // is skipping, is the block skipped. For example, changedArg 16 with an unchanged
                // scope gives flags 18 and skips, while changedArg 0 gives 2 and recomposes.
                if ((flags and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The item shows only for tasks that are not all-day, and it fades and scales
                    // in and out from 90%.
                    val visible = !(state as EditTask).bundle.isAllDay
                    val enter = fadeIn() + scaleIn(initialScale = 0.9f)
                    val exit = scaleOut(targetScale = 0.9f) + fadeOut()
                    val focusManager = label as FocusManager
                    val fieldState = extra as MutableState<*>
                    val uiState = state as EditorUiState
                    val scope = primary as CoroutineScope
                    AnimatedVisibility(
                        visible,
                        null,
                        enter,
                        exit,
                        null,
                        rememberComposableLambda(
                            -95588319,
                            true,
                            EditTaskItemContent(itemScope, uiState, enabled, scope, focusManager, fieldState),
                            composer
                        ),
                        composer,
                        200064,
                        18
                    )
                }
            }
            3 -> {
                val changed = (changedArg as Number).toInt()
                // Under mask 0x11, the value 16 marks the inputs as unchanged. For example,
                // changedArg 16 skips, while 17 or 0 recomposes.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceGroup(1216750787)
                    val context = primary as Context
                    val text = label as String
                    val scope = state as CoroutineScope
                    val settings = extra as SettingsState
                    // The non-short-circuit or runs all four change checks on every composition,
                    // and the click action is rebuilt when any of them reports a change.
                    val invalid = composer.changedInstance(context) or
                        composer.changed(text) or
                        composer.changedInstance(scope) or
                        composer.changed(settings)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick == Composer.Empty) {
                        onClick = ContextAction(context, text, scope, settings, 2)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    ActionButton(enabled, onClick as () -> Unit, composer, 0)
                }
            }
            4 -> {
                val changed = (changedArg as Number).toInt()
                // Uses the same skip rule as case 3. Otherwise it draws the sheet with the stored
                // title and the select and dismiss callbacks.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    SheetContent(
                        primary as SheetModel,
                        label as String,
                        enabled,
                        state as (Any?) -> Unit,
                        extra as () -> Unit,
                        composer,
                        0
                    )
                }
            }
            else -> {
                val chipScope = receiver as ChipScope
                var flags = (changedArg as Number).toInt()
                // Unset scope bits are filled in as in case 2, based on whether the chip scope
                // changed.
                if ((flags and 6) == 0) {
                    flags = flags or (if (composer.changed(chipScope)) 4 else 2)
                }
                val parametersChanged = (flags and 0x13) != 18
                // shouldExecute chooses between drawing the chip and skipping to the group end,
                // using whether any parameter changed together with bit 0.
                if (composer.shouldExecute(parametersChanged, flags and 1)) {
                    // The label provider is called with change bits 0, and a blank result throws
                    // IllegalArgumentException before any chip is emitted.
                    val text = (primary as (Composer, Int) -> String)(composer, 0)
                    require(!text.isBlank()) { "Label must not be blank" }
                    // Shifts the flags up six places and keeps only bits 7 to 9. For example,
                    // flags 4 becomes 256, and flags 18 gives 1152, which masks to 128.
                    val chipChanged = flags shl 6 and 0x380
                    LabeledChip(
                        text,
                        enabled,
                        chipScope,
                        label as Modifier,
                        state as (Any?, Any?, Any?) -> Any?,
                        extra as () -> Unit,
                        composer,
                        chipChanged
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every case returns Unit, which only satisfies the function type.
        return Unit
    }
}
