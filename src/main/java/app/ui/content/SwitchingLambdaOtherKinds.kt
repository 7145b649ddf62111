// app.ui.content.SwitchingLambda's kinds 0 and 4, moved as they stand out of SwitchingLambda.kt (which holds kind 5,
// the inbox widget's task row, and is built; its kinds 1 to 3, 6 to 8 and the fallback are in the built
// SwitchingLambdaAppKinds.kt), with the imports they use. Left out of the build: kind 4 is a library copy (foundation's
// text field scroller); kind 0 names an editor state that no file holds (see the README).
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

internal fun SwitchingLambda.otherKinds(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p2 as Composer
                val i = (p3 as Number).toInt()
                // Skips only when bit 0 of the flags is clear, bit 4 is set and the composer
                // reports it may skip. For example, flags of 16 can skip, while 17 or 0 always
                // re-run the body. Every kind except 4 and 5 starts with this test.
                if ((i and 0x11) == 16 && (composer as ComposerImpl).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val recompose = composer as ComposerImpl
                    recompose.startReplaceGroup(32336630)
                    // subject must be an EditorUiState, so any other UiState fails at the second
                    // cast.
                    val uiState = subject as UiState
                    val settingsState = uiState as EditorUiState
                    // In trash there is no note. Otherwise the string is read inside this group.
                    val simpleSwitchNote: String? =
                        if (settingsState.uiData.isTrash) null else StringResources.stringResource(recompose, 2131820803)
                    recompose.end(false)
                    recompose.startReplaceGroup(32341092)
                    val uiData = settingsState.uiData
                    // In trash there is no back action. The inner group is opened only outside
                    // trash, nested in the outer one so the two shapes stay apart.
                    val activityBack: (() -> Unit)?
                    if (uiData.isTrash) {
                        activityBack = null
                    } else {
                        recompose.startReplaceGroup(32344236)
                        val navContActions = payload as PremiumNavigationLambda
                        val changed = recompose.changed(navContActions)
                        var rememberedValue = recompose.rememberedValue()
                        // Recreated when the navigation lambda changes or on first pass. Otherwise
                        // the back action keeps the same instance across recompositions.
                        if (changed || rememberedValue === Composer.Empty) {
                            rememberedValue = NotificationsNavAction(navContActions, 0)
                            recompose.updateRememberedValue(rememberedValue)
                        }
                        activityBack = rememberedValue as () -> Unit
                        recompose.end(false)
                    }
                    recompose.end(false)
                    // Content shows only while uiData.hidden is false. The note and back action
                    // handed to it are both null in trash.
                    androidx.compose.animation.b_2.d(
                        !uiData.hidden, null, null, null, null,
                        ComposableLambdas.rememberComposableLambda(
                            1640012495,
                            ComposableLambda(uiState, imeVisible, simpleSwitchNote, activityBack, 2),
                            recompose
                        ),
                        recompose, 196608, 30
                    )
                }
                Unit
            }
            4 -> {
                // Unlike the other kinds, this one reads no flags, has no skip test and returns
                // the built value instead of Unit, so the caller must use the result.
                val configuration = p2 as ComposerImpl
                configuration.startReplaceGroup(805428266)
                val current = configuration.consume(CompositionLocals.LocalLayoutDirection)
                val isRtl = current == LayoutDirection.Rtl
                val scrollerPosition = subject as ScrollerPosition
                val orientationState = scrollerPosition.orientationState
                // Reverse is false only for a horizontal orientation in a right-to-left layout.
                // Vertical, or horizontal left-to-right, gives true.
                val reverseDirection = (orientationState.value as Orientation) == Orientation.Vertical || !isRtl
                val positionChanged = configuration.changed(scrollerPosition)
                var deltaConsumer = configuration.rememberedValue()
                val empty = Composer.Empty
                if (positionChanged || deltaConsumer === empty) {
                    deltaConsumer = ScrollDeltaLambda(scrollerPosition, 11)
                    configuration.updateRememberedValue(deltaConsumer)
                }
                // The delta lambda is rebuilt whenever the scroller position changes.
                // rememberUpdatedState lets the scrollable state, which is made only once, keep
                // reading the newest lambda without being rebuilt itself.
                val deltaState = ComposeRuntime.rememberUpdatedState(deltaConsumer as Function1<*, *>, configuration)
                var rememberedScrollable = configuration.rememberedValue()
                // There is no change key here, so the scrollable state is created only on first
                // composition and outlives later position changes.
                if (rememberedScrollable === empty) {
                    val forwarder = StateForwardingLambda(deltaState, 14)
                    val defaultState = DefaultScrollableState(forwarder)
                    configuration.updateRememberedValue(defaultState)
                    rememberedScrollable = defaultState
                }
                val scrollableState = rememberedScrollable as ScrollableState
                // Both changed checks run on every pass, because or does not short-circuit the way
                // || would.
                val stateChanged = configuration.changed(scrollableState) or configuration.changed(scrollerPosition)
                var wrappedState = configuration.rememberedValue()
                if (stateChanged || wrappedState === empty) {
                    wrappedState = ScrollerScrollableState(scrollableState, scrollerPosition)
                    configuration.updateRememberedValue(wrappedState)
                }
                // Scrolling is enabled only when the flag is set and the maximum is not 0.0. A
                // maximum of exactly 0.0 turns it off even with the flag set.
                val result = androidx.compose.foundation.gestures.a_2.b(
                    wrappedState as ScrollerScrollableState,
                    orientationState.value as Orientation,
                    imeVisible && scrollerPosition.maximumState.floatValue() != 0.0f,
                    reverseDirection,
                    payload as MutableInteractionSource
                )
                // Closes the group opened at the top of this branch; it must be matched before the
                // result is returned.
                configuration.end(false)
                result
            }
            else -> Unit
        }
}
