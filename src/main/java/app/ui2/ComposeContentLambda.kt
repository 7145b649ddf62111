/*
 * Builds, for case 11, a Modifier that adds pointer input to the base modifier and ties press
 * tracking to an interaction source; any other case index returns Unit. Across recompositions the
 * composer keeps a coroutine scope, a nullable press state, the latest callback, an effect bound
 * to the interaction source and a press handler. The effect and the handler share the same press
 * state. Each slot is read in a fixed order, so that sequence must stay the same on every
 * composition.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui2

import actions.InteractionEffect
import actions.SelectAction
import actions.StateToggle
import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import anim.FloatAnimations
import anim.Specs
import app.common.CommonColors
import app.common.CommonUi
import app.common.Ranges
import app.counter.CounterAction
import app.counter.CounterLabels
import app.extras.ExtrasPanel
import app.failures.AlternateFailure
import app.failures.BasicFailure
import app.failures.FallbackFailure
import app.failures.ResidualFailure
import app.failures.ThrownFailure
import app.forms.BackAction
import app.forms.FormState
import app.forms.PairAction
import app.html.HtmlText
import app.labels.LabelContent
import app.links.ContextAction
import app.more.MenuSection
import app.more.MoreLabels
import app.navigation.RouteAction
import app.picker.Option
import app.picker.OptionContent
import app.picker.PlaceholderContent
import app.plans.PlanState
import app.promo.PromoInfo
import app.promo.PromoStyle
import app.reminders.ReminderOption
import app.settings.OptionEntry
import app.settings.OptionsState
import app.settings.SettingsContent
import app.settings.SettingsData
import app.settings.SettingsLabels
import app.status.ErrorStatus
import app.status.MessageItem
import app.status.NoticeItem
import app.status.Status
import app.status.StatusItemContent
import app.status.ToggleStatus
import app.timer.TimerContent
import app.ui4.AppUiHelpers
import builder.ItemBuilder
import builder.ItemHost
import checks.Preconditions
import coroutines.Scope
import gestures.PressHandler
import graphics.Colors
import graphics.Shapes
import groups.GroupedStrings
import input.PointerInput
import interaction.InteractionSource
import keys.KeyHashes
import lambdas.ComposableLambdas
import layout.ColumnPolicies
import layout.ColumnReceiver
import layout.ColumnReceiverInstance
import layout.Insets
import layout.RowPolicies
import layout.Spacers
import layout.Spacing
import layout.SpacingPresets
import material.Branches
import material.ButtonStyles
import material.Components
import material.FieldDefaults
import material.IconViews
import material.MenuItems
import material.Palette
import material.PaletteLocals
import material.Surfaces
import material.TextStyleLocals
import material.TextStyles
import material.Texts
import navigation.NavController
import node.NodeOps
import resources.PainterResources
import runtime.Composer
import runtime.ComposerImpl
import runtime.ComposerMarkers
import runtime.IntState
import runtime.MutableState
import runtime.RuntimeOps
import runtime.SnapshotIntState
import shape.RoundedShapes
import sources.SourceFactory
import strings.StringResources
import style.TextAlignment
import text.TextStyle
import transform.Transformations
import ui.Alignments
import ui.BaseModifier
import ui.Modifier
import ui.ModifierMaterializer
import units.TextUnits

/**
 * Composable content shared by several screens; [caseIndex] selects which content is emitted,
 * [firstArg] and [secondArg] carry the values captured for that content.
 */
class ComposeContentLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * In case 11 the receiver and flagsArg are not read, and composerArg must be a ComposerImpl or
     * the cast throws ClassCastException.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        var uri: Uri? = null
        // The empty marker is compared by identity to tell a slot that has never been filled from
        // one holding a value.
        val empty = ComposerMarkers.empty
        val root = BaseModifier.instance
        // Any caseIndex without a branch falls through to the final Unit return.
        when (caseIndex) {
            // Kinds 2 and 3 (a status list's message and notice items) are moved as they stood into SymbolsRouteContent.kt.
            // Returns a Modifier rather than Unit. It is built from pointer input plus a
            // disposable effect on the interaction source.
            11 -> {
                val impl = composerArg as ComposerImpl
                // The group opened here is closed by the endGroup call just before the return,
                // which keeps the composer's groups balanced.
                impl.startReplaceGroup(-102778667)
                var scopeValue = impl.rememberedValue()
                // The scope is created only on the first composition; later passes read the same
                // stored instance back.
                if (scopeValue === empty) {
                    scopeValue = RuntimeOps.createCompositionScope(impl)
                    impl.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as Scope
                var pressValue = impl.rememberedValue()
                if (pressValue === empty) {
                    // The press state starts as null and is built once. The effect and the handler
                    // both receive this same object.
                    pressValue = RuntimeOps.mutableStateOf(null)
                    impl.updateRememberedValue(pressValue)
                }
                val pressState = pressValue as MutableState<Any?>
                // firstArg must be a one-argument function. Wrapping it in updated state lets
                // readers see the newest callback without this slot being replaced.
                val callbackState = RuntimeOps.rememberUpdatedState(firstArg as (Any?) -> Unit, impl)
                val interactionSource = secondArg as InteractionSource
                // This check runs on every pass, even when the slot is already filled.
                val sourceChanged = impl.changed(interactionSource)
                var effect = impl.rememberedValue()
                // The effect is rebuilt when the interaction source differs from the last pass or
                // when the slot is still empty.
                if (sourceChanged || effect === empty) {
                    effect = InteractionEffect(12, pressState, interactionSource)
                    impl.updateRememberedValue(effect)
                }
                // The effect is keyed on the interaction source, so a new source disposes the
                // previous effect before the new one starts.
                RuntimeOps.disposableEffect(interactionSource, effect as (Any?) -> Any?, impl)
                // Non-short-circuit or runs all three changed calls every time. With || a true
                // first result would skip the later calls and shift the composer's slot order.
                val anyChanged = impl.changedInstance(scope) or impl.changed(interactionSource) or impl.changed(callbackState)
                var handler = impl.rememberedValue()
                if (anyChanged || handler === empty) {
                    handler = PressHandler(scope, pressState, interactionSource, callbackState)
                    impl.updateRememberedValue(handler)
                }
                // The pointer input is applied to the shared base modifier instance, not to
                // anything passed in as the receiver.
                val result: Modifier = PointerInput.pointerInput(root, interactionSource, handler as PointerInputEventHandler)
                impl.endGroup(false)
                return result
            }
        }
        // Only reached for case indexes not handled above; case 11 returns its Modifier earlier.
        return Unit
    }
}
