// app.ui.content.SwitchingLambda's kind 4, moved as it stands out of SwitchingLambda.kt (which holds kind 5, the inbox
// widget's task row, and is built; its kinds 0 to 3, 6 to 8 and the fallback are in the built SwitchingLambdaAppKinds.kt),
// with the imports it uses. Left out of the build: a library copy (foundation's textFieldScrollable composed modifier,
// TextFieldScrollKt.textFieldScrollable$lambda$1 in the served foundation-android 1.12.1).
package app.ui.content

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.di.PremiumNavigationLambda
import callbacks.ToggleLambda
import colors.AppColors
import decoration.Decoration
import deltas.StateForwardingLambda
import entries.EntryRow
import fonts.Weight
import formatting.AmountFormatter
import gestures.DefaultScrollableState
import gestures.Orientation
import gestures.ScrollableState
import groups.GroupedResources
import interaction.MutableInteractionSource
import lambdas.ComposableLambdas
import layout.Arrangement
import layout.ColumnLayouts
import layout.IntrinsicSize
import layout.RowLayouts
import layout.Spacers
import lazylist.LazyLists
import lists.TickSliderItem
import material.ColorPalette
import material.ColorSchemes
import material.DividerComposables
import material.IconComposables
import material.TextComposables
import material.TypeScale
import material.Typographies
import node.NodeSetters
import painters.PainterResources
import palette.AccentColor
import platform.CompositionLocals
import preconditions.Preconditions
import records.RecordRow
import app.ui.helpers.StringResources
import runtime.ComposeRuntime
import runtime.State
import scroll.ScrollDeltaLambda
import shared.SharedUi
import text.AnnotatedString
import textfield.ScrollerPosition
import textfield.ScrollerScrollableState
import ui.Alignment
import ui.Modifier
import ui.Modifiers
import unit.LayoutDirection
import updates.NodeUpdates

/**
 * Runs kind 4 only. p2 is the composer, the subject is the scroller position and the payload is
 * the interaction source. Every other kind returns Unit without touching the composer.
 */
internal fun SwitchingLambda.otherKinds(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            4 -> {
                val configuration = p2 as ComposerImpl
                // Opens the replace group that end(false) closes below. Every path through kind 4
                // must reach that end.
                configuration.startReplaceGroup(805428266)
                val current = configuration.consume(CompositionLocals.LocalLayoutDirection)
                val isRtl = current == LayoutDirection.Rtl
                val scrollerPosition = subject as ScrollerPosition
                val orientationState = scrollerPosition.orientationState
                // Vertical always gives true. Horizontal gives true left-to-right and false
                // right-to-left.
                val reverseDirection = (orientationState.value as Orientation) == Orientation.Vertical || !isRtl
                val positionChanged = configuration.changed(scrollerPosition)
                // The three rememberedValue reads take composer slots by position, so they must
                // come in this same order on every recomposition.
                var deltaConsumer = configuration.rememberedValue()
                val empty = Composer.Empty
                if (positionChanged || deltaConsumer === empty) {
                    // Rebuilt when the scroller position changes or the slot is still empty, so
                    // the delta handler always belongs to the current position.
                    deltaConsumer = ScrollDeltaLambda(scrollerPosition, 11)
                    configuration.updateRememberedValue(deltaConsumer)
                }
                val deltaState = ComposeRuntime.rememberUpdatedState(deltaConsumer as Function1<*, *>, configuration)
                var rememberedScrollable = configuration.rememberedValue()
                // Created once with no key. It reaches the delta handler only through deltaState,
                // so a rebuilt handler is picked up without a new scrollable state.
                if (rememberedScrollable === empty) {
                    val forwarder = StateForwardingLambda(deltaState, 14)
                    val defaultState = DefaultScrollableState(forwarder)
                    configuration.updateRememberedValue(defaultState)
                    rememberedScrollable = defaultState
                }
                val scrollableState = rememberedScrollable as ScrollableState
                // Uses `or` rather than `||` so both changed() calls run every time.
                // Short-circuiting would skip a slot and shift the ones after it.
                val stateChanged = configuration.changed(scrollableState) or configuration.changed(scrollerPosition)
                var wrappedState = configuration.rememberedValue()
                if (stateChanged || wrappedState === empty) {
                    wrappedState = ScrollerScrollableState(scrollableState, scrollerPosition)
                    configuration.updateRememberedValue(wrappedState)
                }
                // The third argument is true only while imeVisible holds and the maximum is not 0.
                // For example, a position whose maximum is 0 passes false whatever imeVisible is.
                val result = androidx.compose.foundation.gestures.a_2.b(
                    wrappedState as ScrollerScrollableState,
                    orientationState.value as Orientation,
                    imeVisible && scrollerPosition.maximumState.floatValue() != 0.0f,
                    reverseDirection,
                    payload as MutableInteractionSource
                )
                // false ends a replace group, which matches the startReplaceGroup above.
                configuration.end(false)
                result
            }
            else -> Unit
        }
}
