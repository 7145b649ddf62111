/*
 * Renders several parts of a task editor screen from one composable lambda class, with kind
 * choosing the branch. Every branch casts state to EditTaskState and reads its bundle for
 * visibility flags, colors, intervals, weekdays and checklist data. The EditorViewModel callback
 * is wrapped in remembered EditorActionHandler or EditorCommand objects, each built with its own
 * numeric code, and handed to child widgets. Kinds 2 and 5 build further ContentLambda instances
 * (kinds 1, 3 and 4) with the same state, enabled and callback, and pass them through
 * composableLambda to b_2.d together with a visibility condition, so one set of captured values
 * flows through the nested branches.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package app.ui.content

import checklist.ChecklistViews
import colors.TaskColors
import app.structured.ui.UiComponents
import functions.Action
import functions.ComposableContent3
import functions.ValueCallback
import lambdas.ComposableLambdas
import app.media2.ColorScheme
import app.media2.ColorSchemeKey
import app.media2.accent
import modifiers.FillModifier
import pickers.IntervalPickers
import planner.task.RecurringType
import resources.StringResources
import runtime.Composer
import runtime.ComposerEmpty
import runtime.ComposerImpl
import runtime.endGroup
import runtime.isSkipping
import transition.Transitions
import widgets.Captions

/**
 * Holds the values every branch shares: state must be an EditTaskState and composer a ComposerImpl
 * when invoked, or the casts in invoke throw ClassCastException. Kinds 0 to 6 have their own
 * branches, and any other value, including negatives, runs the caption branch at the end.
 */
class ContentLambda(
    @JvmField val state: EditorUiState,
    @JvmField val enabled: Boolean,
    @JvmField val callback: EditorViewModel,
    @JvmField val kind: Int
) : ComposableContent3 {

    /**
     * Takes enabled first and fixes kind to 4, the weekday picker branch; kind 5 uses this form
     * for its second child.
     */
    constructor(
        enabled: Boolean,
        state: EditorUiState,
        callback: EditorViewModel
    ) : this(state, enabled, callback, 4)

    /**
     * Always returns Unit. receiver is read only by kinds 0 and 6, which cast it to a lazy item
     * scope; changed is read by kinds 0, 2, 5, 6 and the final branch, while kinds 1, 3 and 4
     * ignore it and compose every time they are invoked.
     */
    override fun invoke(
        receiver: Any?,
        composer: Any?,
        changed: Any?
    ): Any {
        val rawChanged: Int
        when (kind) {
            0 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.a_2
                composer as Composer
                rawChanged = (changed as Number).toInt()
                // Records in the low bits whether the item scope changed since the last composition
                val dirty = if ((rawChanged and 6) == 0) {
                    rawChanged or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
                } else {
                    rawChanged
                }
                // Skipping is possible only when bits 16 and 2 are set and bit 1 is clear.
                // Example: changed 16 with an unchanged scope gives dirty 18, and 18 and 19 is 18,
                // so isSkipping decides; if the scope changed, dirty is 20, and 20 and 19 is 16,
                // so the body always runs.
                if ((dirty and 19) != 18 || !(composer as ComposerImpl).isSkipping()) {
                    val editState = state as EditTaskState
                    val bundle = editState.bundle
                    // The entityLambda content is shown only when bundle.galsaLia.active holds and
                    // bundle.duration is above 1, so a duration of exactly 1 keeps it hidden;
                    // entry combines fade and scale from 0.9f.
                    androidx.compose.animation.b_2.d(
                        bundle.galsaLia.active && bundle.duration > 1,
                        null,
                        Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.9f, 5)),
                        Transitions.scaleOut(0.9f).plus(Transitions.fadeOut(null, 3)),
                        null,
                        ComposableLambdas.composableLambda(1710431998, entityLambda(itemScope, state, enabled, callback), composer),
                        composer,
                        200064,
                        18
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val cmp = composer as ComposerImpl
                // Only the inactive case reads the local ColorScheme, so that optional read stays
                // inside a group that is closed before the handler group opens.
                cmp.startReplaceGroup(-1011814043)
                val bundle = (state as EditTaskState).bundle
                // An active bundle takes its color from TaskColors.accentColor with enabled; an
                // inactive one falls back to the accent of the ColorScheme provided through
                // ColorSchemeKey.Local.
                val color = if (bundle.isActive) TaskColors.accentColor(bundle.color, enabled)
                            else ((cmp.consume(ColorSchemeKey.Local) as ColorScheme).accent)
                cmp.endGroup(false)
                val labelColor = TaskColors.contentColor(0, bundle.color, cmp, enabled)
                val isPast = bundle.isActive
                cmp.startReplaceGroup(-1011793887)
                // Builds an EditorActionHandler with code 13 only when the slot still holds
                // ComposerEmpty.Empty or callback is a different instance; otherwise the stored
                // handler is reused, so the child receives the same object across recompositions.
                val changedFlag = cmp.changedInstance(callback)
                var nextVal = cmp.rememberedValue()
                if (changedFlag or (nextVal == ComposerEmpty.Empty)) {
                    nextVal = EditorActionHandler(callback, 13)
                    cmp.updateRememberedValue(nextVal)
                }
                cmp.endGroup(false)
                // Receives the bundle's recurring interval, both colors, isPast and the remembered
                // handler cast to ValueCallback.
                com.google.android.gms.internal.play_billing.s0_2.q(
                    androidx.compose.foundation.layout.a_2.n(FillModifier.Base, 0f, 16, 1),
                    bundle.recurringType.interval,
                    color,
                    labelColor,
                    isPast,
                    nextVal as ValueCallback,
                    cmp,
                    6
                )
                return Unit
            }
            2 -> {
                composer as Composer
                rawChanged = (changed as Number).toInt()
                // Bit 16 set with bit 1 clear is the only pattern that lets the composer skip:
                // changed 16 may skip, while 17 or 0 always composes.
                if ((rawChanged and 17) != 16 || !(composer as ComposerImpl).isSkipping()) {
                    // Wraps kind 1 in a fresh ContentLambda on each run and shows it whenever the
                    // bundle is not hidden, passing null for the transition arguments.
                    androidx.compose.animation.b_2.d(!(state as EditTaskState).bundle.hidden,
                        null, null, null, null,
                        ComposableLambdas.composableLambda(-1608163974, ContentLambda(state, enabled, callback, 1), composer),
                        composer,
                        196608,
                        30
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val cmp = composer as ComposerImpl
                val bundle = (state as EditTaskState).bundle
                val color = TaskColors.accentColor(bundle.color, enabled)
                // Same remember rule as kind 1, with code 14 and a group keyed apart from the
                // other branches.
                cmp.startReplaceGroup(-1011765947)
                val changedFlag = cmp.changedInstance(callback)
                var nextVal = cmp.rememberedValue()
                if (changedFlag or (nextVal == ComposerEmpty.Empty)) {
                    nextVal = EditorActionHandler(callback, 14)
                    cmp.updateRememberedValue(nextVal)
                }
                cmp.endGroup(false)
                // The picker gets the interval type from recurringType and the current
                // intervalValue, tinted with the accent color.
                IntervalPickers.intervalPicker(
                    androidx.compose.foundation.layout.a_2.p(FillModifier.Base, 0f, 0f, 0f, 16, 7),
                    bundle.recurringType.interval,
                    bundle.intervalValue,
                    color,
                    nextVal as ValueCallback,
                    cmp,
                    6,
                    0
                )
                return Unit
            }
            4 -> {
                val cmp = composer as ComposerImpl
                val bundle = (state as EditTaskState).bundle
                cmp.startReplaceGroup(-1011739463)
                val changedFlag = cmp.changedInstance(callback)
                var nextVal = cmp.rememberedValue()
                if (changedFlag or (nextVal == ComposerEmpty.Empty)) {
                    nextVal = EditorActionHandler(callback, 15)
                    cmp.updateRememberedValue(nextVal)
                }
                cmp.endGroup(false)
                // Unlike the interval picker, the weekday picker takes enabled and the raw
                // bundle.color rather than a computed accent, plus the handler remembered with
                // code 15.
                UiComponents.weekdayPicker(
                    androidx.compose.foundation.layout.a_2.p(FillModifier.Base, 0f, 0f, 0f, 16, 7),
                    enabled,
                    bundle.color,
                    bundle.weekDays,
                    nextVal as ValueCallback,
                    cmp,
                    6
                )
                return Unit
            }
            5 -> {
                composer as Composer
                rawChanged = (changed as Number).toInt()
                if ((rawChanged and 17) != 16 || !(composer as ComposerImpl).isSkipping()) {
                    val editState = state as EditTaskState
                    val bundle = editState.bundle
                    // The interval picker branch is shown only for a repeating, visible and active
                    // bundle; with hidden true or isActive false it is removed even when
                    // repeating.
                    androidx.compose.animation.b_2.d(
                        editState.bundle.isRepeating() && !bundle.hidden && bundle.isActive,
                        null,
                        Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.9f, 5)),
                        Transitions.scaleOut(0.9f).plus(Transitions.fadeOut(null, 3)),
                        null,
                        ComposableLambdas.composableLambda(-1825305808, ContentLambda(state, enabled, callback, 3), composer),
                        composer,
                        200064,
                        18
                    )
                    // The weekday picker is shown only when recurringType is Weekly and the bundle
                    // is visible and active; this pair scales from 0.8f instead of 0.9f.
                    androidx.compose.animation.b_2.d(
                        editState.bundle.recurringType == RecurringType.Weekly && !editState.bundle.hidden && editState.bundle.isActive,
                        null,
                        Transitions.fadeIn(null, 3).plus(Transitions.scaleIn(null, 0.8f, 5)),
                        Transitions.scaleOut(0.8f).plus(Transitions.fadeOut(null, 3)),
                        null,
                        ComposableLambdas.composableLambda(-878289113, ContentLambda(enabled, state, callback), composer),
                        composer,
                        200064,
                        18
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                val itemScope = receiver as androidx.compose.foundation.lazy.a_2
                composer as Composer
                rawChanged = (changed as Number).toInt()
                // Records in the low bits whether the item scope changed since the last composition
                val dirty = if ((rawChanged and 6) == 0) {
                    rawChanged or (if ((composer as ComposerImpl).changed(itemScope)) 4 else 2)
                } else {
                    rawChanged
                }
                if ((dirty and 19) != 18 || !(composer as ComposerImpl).isSkipping()) {
                    // The modifier is built from the item scope taken from receiver, so receiver
                    // must be a lazy item scope or the cast above throws.
                    val modifier = androidx.compose.foundation.lazy.LazyItemModifiers.b(
                        itemScope,
                        androidx.compose.foundation.layout.a_2.n(FillModifier.Base, 0f, 16, 1)
                    )
                    val editState = state as EditTaskState
                    val bundle = editState.bundle

                    // title comes from bundle.entries and notes from bundle.notes, both passed
                    // unchanged to the checklist section.
                    val title = bundle.entries
                    val notes = bundle.notes
                    val accent = TaskColors.accentColor(bundle.color, enabled)
                    val content = TaskColors.contentColor(0, editState.bundle.color, composer, enabled)
                    val cmp = composer as ComposerImpl

                    // Two handlers are remembered in separate groups: an EditorCommand with code 0
                    // used as an Action and an EditorActionHandler with code 17 used as a
                    // ValueCallback, each rebuilt only when callback changes or its slot is empty.
                    cmp.startReplaceGroup(32428947)
                    val changedFlag = cmp.changedInstance(callback)
                    var handler = cmp.rememberedValue()
                    if (changedFlag or (handler == ComposerEmpty.Empty)) {
                        handler = EditorCommand(callback, 0)
                        cmp.updateRememberedValue(handler)
                    }
                    cmp.endGroup(false)

                    cmp.startReplaceGroup(32431258)
                    val changedFlag2 = cmp.changedInstance(callback)
                    var handler2 = cmp.rememberedValue()
                    if (changedFlag2 or (handler2 == ComposerEmpty.Empty)) {
                        handler2 = EditorActionHandler(callback, 17)
                        cmp.updateRememberedValue(handler2)
                    }
                    cmp.endGroup(false)

                    ChecklistViews.checklistSection(
                        modifier,
                        title,
                        notes,
                        accent,
                        content,
                        handler as Action,
                        handler2 as ValueCallback,
                        cmp,
                        0
                    )
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                composer as Composer
                rawChanged = (changed as Number).toInt()
                if ((rawChanged and 17) != 16 || !(composer as ComposerImpl).isSkipping()) {
                    // Draws a caption with two string resources, the accent color and a remembered
                    // EditorCommand with code 1; this branch serves every kind not matched above.
                    val modifier = androidx.compose.foundation.layout.a_2.p(FillModifier.Base, 0f, 16, 0f, 0f, 13)
                    val title = StringResources.getString(composer, 2131820820)
                    val subtitle = StringResources.getString(composer, 2131820815)
                    val color = TaskColors.accentColor((state as EditTaskState).bundle.color, enabled)
                    val cmp = composer as ComposerImpl
                    cmp.startReplaceGroup(31887800)
                    val changedFlag = cmp.changedInstance(callback)
                    var handler = cmp.rememberedValue()
                    if (changedFlag or (handler == ComposerEmpty.Empty)) {
                        handler = EditorCommand(callback, 1)
                        cmp.updateRememberedValue(handler)
                    }
                    cmp.endGroup(false)
                    Captions.caption(
                        modifier,
                        title,
                        color,
                        subtitle,
                        handler as Action,
                        cmp,
                        6,
                        0
                    )
                    return Unit
                } else {
                    (composer as ComposerImpl).skipToGroupEnd()
                    return Unit
                }
            }
        }
    }
}
