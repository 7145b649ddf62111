/*
 * Builds an input panel when the composer calls invoke. It emits a vertical layout node that holds
 * a header, an optional image preview, a horizontal row with the text field and an optional
 * animated overlay, and then a footer. The constructor values feed every child. Callbacks handed
 * to children are cached in remembered slots inside replace groups and are rebuilt only when the
 * composer reports a change in one of their inputs. Each node is opened with startReusableNode,
 * filled through the measure policy, local map, key hash and modifier setters, and closed by
 * end(true) after its children, so every start must stay paired with its end.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ai.suggestions

import android.net.Uri
import app.actions.StateCallback
import app.animation.Transitions
import app.compose.lambdas.ConditionalLambda
import app.graphics.Color2
import app.inputbar.InputBarParts
import app.interaction.InteractionSource
import app.lambda.ComposableLambdaKt
import app.layout.Arrangements
import app.layout.RecomposeScope
import app.layout.RowColumnHelper
import app.layout.RowHelper
import app.media2.ColorScheme
import app.media2.ColorSchemeKey
import app.media2.FieldColors
import app.media2.InputDimens
import app.modifier.Alignments
import app.modifier.ComposedModifier
import app.modifier.EmptyModifier
import app.node.ComposeNodeSetters
import app.nodeupdate.ComposeNodeHelper
import app.strings.StringSplitter
import app.style.TextStyle
import app.support.Composer
import app.support.ComposerEmpty
import app.support.ComposerImpl
import app.support.ComposeUtils
import app.support.MutableState
import app.textfield.BasicTextFields
import app.textfield.KeyboardActions
import app.textfield.KeyboardOptions
import app.ui.content.ActionCallback
import app.ui3.ActionWrapper
import app.ui3.InputViewUiState
import app.ui3.PositionLambda
import app.ui3.SubmitAction
import app.unit.Density

/**
 * Implements Function2 so an instance can be passed as composable content; both MutableState
 * fields are captured by remembered callbacks rather than read directly in the layout.
 */
class MediaContent(
    val state: InputViewUiState,
    val onItemClick: Function1<Any?, Unit>,
    val onItemLongClick: Function1<Any?, Unit>,
    val onDismiss: Function0<Unit>,
    val imageState: MutableState,
    val isEnabled: Boolean,
    val isSelected: Boolean,
    val onPrimaryClick: Function0<Unit>,
    val onSecondaryClick: Function0<Unit>,
    val scrollState: TextStyle,
    val contentState: MutableState,
    val density: Density,
    val showOverlay: Boolean,
    val transition: InteractionSource,
    val dimensions: FieldColors,
): Function2<Any?, Any?, Unit> {
    /**
     * Both arguments are cast without a check, so a composer that is not a ComposerImpl, or flags
     * that are not a Number, throw ClassCastException.
     */
    override fun invoke(
        composer: Any?,
        i: Any?
    ) {
        // Flags example: with i = 2, 2 and 3 gives 2, so a skipping composer goes to
        // skipToGroupEnd and keeps its previous output; with i = 3 or 0 the result is not 2 and
        // the body runs.
        composer as Composer
        // Skip the whole group when nothing changed and the composer allows skipping
        if (((i as Number).toInt() and 3) != 2 || !(composer as ComposerImpl).skipping) {
            val composerImpl = composer as ComposerImpl
            val fillModifier = EmptyModifier.instance
            // The column stacks its children from the top and aligns them to the start; the inner
            // row below reuses the same node factory, setters and key hash helpers.
            val rowColumnResult = RowColumnHelper.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            // The compound key hash is read before the node starts so that the setter step can
            // compare it with the remembered value.
            val compareTo = composerImpl.compoundKeyHash.hashCode()
            val compositionContext = composerImpl.currentCompositionLocalMap()
            val composedModifier = ComposedModifier.materialize(composer, fillModifier)
            val function0 = ComposeNodeSetters.nodeFactory
            // While inserting, this position is being composed for the first time, so a new node
            // is created; otherwise the existing node is reused and only the setters below can
            // change it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(function0)
            } else {
                composerImpl.useNode()
            }
            val function2 = ComposeNodeSetters.setMeasurePolicy
            ComposeUtils.set(composer, function2, rowColumnResult)
            val setLocalMap = ComposeNodeSetters.setCompositionLocalMap
            ComposeUtils.set(composer, setLocalMap, compositionContext)
            val function22 = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is written only on first insert or when the remembered hash differs, so
            // an unchanged position skips the write.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compareTo) {
                ComposeNodeHelper.updateCompositeKeyHash(compareTo, composerImpl, compareTo, function22)
            }
            val setModifier = ComposeNodeSetters.setModifier
            ComposeUtils.set(composer, setModifier, composedModifier)
            // Each replace group has a fixed key around one cached slot, so removing or reordering
            // a start/end pair would shift which cached value each read gets.
            composerImpl.startReplaceGroup(-564843158)
            var slotValue = composerImpl.rememberedValue()
            val empty = ComposerEmpty.value
            val imageState = this.imageState
            // This callback is created only while the slot still holds the empty marker, which is
            // the first pass, and then it is kept for every later pass.
            if (slotValue === empty) {
                slotValue = StateCallback(imageState, 17)
                composerImpl.updateRememberedValue(slotValue)
            }
            val function02 = slotValue as Function0<Unit>
            composerImpl.end(false)
            composerImpl.startReplaceGroup(-564839388)
            val onItemClick = this.onItemClick
            val valueOf2 = composerImpl.changed(onItemClick)
            var slotValue2 = composerImpl.rememberedValue()
            // The callback is rebuilt when onItemClick no longer equals the earlier value or when
            // the slot is empty, so the header's callback is bound to the current onItemClick.
            if (valueOf2 || slotValue2 === empty) {
                slotValue2 = ActionCallback(8, onItemClick)
                composerImpl.updateRememberedValue(slotValue2)
            }
            val function03 = slotValue2 as Function0<Unit>
            composerImpl.end(false)
            val value = state
            InputBarParts.header(value, onItemClick, function02, function03, composer, 384)
            composerImpl.startReplaceGroup(-564837005)
            val imageUri: Uri? = value.imageUri
            val collapsed = value.isCollapsed
            // The preview needs an attached image and an expanded panel; collapsing the panel
            // hides it without clearing imageUri.
            if (imageUri != null && !collapsed) {
                InputBarParts.imagePreview(imageUri, composer, 0)
            }
            composerImpl.end(false)
            val scopeModifier = androidx.compose.foundation.layout.c_2.e(fillModifier, 1.0f)
            val centerVertically = Alignments.centerVertically
            val rowColumnResult4 = RowHelper.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val compositionContext2 = composerImpl.currentCompositionLocalMap()
            val scopedModifier = ComposedModifier.materialize(composer, scopeModifier)
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(function0)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.set(composer, function2, rowColumnResult4)
            ComposeUtils.set(composer, setLocalMap, compositionContext2)
            if (composerImpl.inserting || composerImpl.rememberedValue() != hashCode) {
                ComposeNodeHelper.updateCompositeKeyHash(hashCode, composerImpl, hashCode, function22)
            }
            ComposeUtils.set(composer, setModifier, scopedModifier)
            // The field modifier is built in layers: weight 1 with fill true, bounded by the min
            // and max heights, then wrapped with the cached function1, and then with the click
            // modifier.
            val scrolledModifier = androidx.compose.foundation.layout.c_2.a(
                RecomposeScope.instance.weight(fillModifier, 1.0f, true),
                InputDimens.minHeight,
                InputDimens.maxHeight
            )
            composerImpl.startReplaceGroup(1705407001)
            val valueOf4 = composerImpl.changed(onItemClick)
            var slotValue4 = composerImpl.rememberedValue()
            if (valueOf4 || slotValue4 === empty) {
                slotValue4 = ActionWrapper(4, onItemClick)
                composerImpl.updateRememberedValue(slotValue4)
            }
            val function1 = slotValue4 as Function1<Any?, Unit>
            composerImpl.end(false)
            val focusableModifier = androidx.compose.ui.focus.a_2.c(scrolledModifier, function1)
            val isEnabled = this.isEnabled
            // Clicking is enabled exactly when the field is not.
            val z = !isEnabled
            composerImpl.startReplaceGroup(1705415206)
            val isSelectedValue = isSelected
            // The non-short-circuit or runs all three changed() calls on every pass, so the slots
            // they read stay aligned; a change in any one of the captured values rebuilds the
            // lambda.
            val valueOf5 = composerImpl.changed(isSelectedValue) or composerImpl.changed(onPrimaryClick) or
                composerImpl.changed(onSecondaryClick)
            var slotValue5 = composerImpl.rememberedValue()
            if (valueOf5 || slotValue5 === empty) {
                slotValue5 = ConditionalLambda(isSelectedValue, onPrimaryClick, onSecondaryClick, 1)
                composerImpl.updateRememberedValue(slotValue5)
            }
            val function04 = slotValue5 as Function0<Unit>
            composerImpl.end(false)
            val clickModifier = androidx.compose.foundation.a_2.g(focusableModifier, z, null, function04, 14)
            // A collapsed field is limited to a single line
            val int2 = if (collapsed) 1 else Int.MAX_VALUE
            val textStyleArgs = KeyboardOptions(null, 0, 2, 119)
            composerImpl.startReplaceGroup(1705455458)
            val onDismiss = this.onDismiss
            // state is checked with changedInstance, so it is compared by identity; a new state
            // object rebuilds the submit action even when its contents are equal.
            val valueOf6 = composerImpl.changed(onDismiss) or composerImpl.changed(onItemLongClick) or
                composerImpl.changedInstance(value)
            var slotValue6 = composerImpl.rememberedValue()
            if (valueOf6 || slotValue6 === empty) {
                slotValue6 = SubmitAction(onDismiss, onItemLongClick, value)
                composerImpl.updateRememberedValue(slotValue6)
            }
            val positionLambda2 = slotValue6 as Function1<Any?, Unit>
            composerImpl.end(false)
            // Only the second KeyboardActions argument receives the cached submit action, and the
            // others stay null.
            val contextMenu = KeyboardActions(null, positionLambda2, null, 61)
            // Reading the color scheme through its composition local makes this pass depend on it;
            // its primary color is handed to the text field.
            val colorScheme = composerImpl.consume(ColorSchemeKey.local) as ColorScheme
            val color = Color2(colorScheme.primary)
            composerImpl.startReplaceGroup(1705428745)
            // This uses the same key as the earlier onItemClick wrapper, but it is a separate slot
            // with a separate object, so the two callbacks never share an instance.
            val valueOf7 = composerImpl.changed(onItemClick)
            var slotValue7 = composerImpl.rememberedValue()
            if (valueOf7 || slotValue7 === empty) {
                slotValue7 = ActionWrapper(5, onItemClick)
                composerImpl.updateRememberedValue(slotValue7)
            }
            val function12 = slotValue7 as Function1<Any?, Unit>
            composerImpl.end(false)
            composerImpl.startReplaceGroup(1705435597)
            val contentState = this.contentState
            // The callback depends on both contentState and density, so a change in either one
            // rebuilds it.
            val valueOf9 = composerImpl.changed(contentState) or composerImpl.changed(density)
            var slotValue8 = composerImpl.rememberedValue()
            if (valueOf9 || slotValue8 === empty) {
                slotValue8 = PositionLambda(density, contentState)
                composerImpl.updateRememberedValue(slotValue8)
            }
            val function13 = slotValue8 as Function1<Any?, Unit>
            composerImpl.end(false)
            val dimensions = this.dimensions
            val scrollState = this.scrollState
            val transition = this.transition
            // The content passed to the text field is wrapped under a fixed key and captures
            // state, transition, dimensions and scrollState.
            val composeNode = ComposableLambdaKt.composableLambda(
                -833116068,
                PrivacyViewModel(value, transition, dimensions, scrollState, 1),
                composer
            )
            // The field gets isEnabled unchanged while its modifier gets the inverted flag; int2
            // is the line limit, and value.text is read on every pass, so a new state shows its
            // text at once.
            BasicTextFields.basicTextField(
                value.text,
                function12,
                clickModifier,
                isEnabled,
                false,
                scrollState,
                textStyleArgs,
                contextMenu,
                false,
                int2,
                0,
                null,
                function13,
                null,
                color,
                composeNode,
                composer,
                1572864,
                196608,
                11536
            )
            composerImpl.startReplaceGroup(1705527763)
            if (showOverlay) {
                // The overlay needs showPlaceholder, no image, and text that
                // StringSplitter.isBlank accepts; when showOverlay is false the group stays empty
                // and the animated child is not emitted at all.
                val and = value.showPlaceholder && value.imageUri == null && StringSplitter.isBlank(value.text)
                val enterTransition = Transitions.enter(null, 3)
                val exitTransition = Transitions.exit(null, 3)
                val composeNode2 = ComposableLambdaKt.composableLambda(
                    -2061309166,
                    VisibilityContent(isSelectedValue, imageState, 0),
                    composer
                )
                androidx.compose.animation.b_2.e(and, null, enterTransition, exitTransition, null, composeNode2, composer, 1600518, 18)
            }
            composerImpl.end(false)
            // This closes the row node, so the footer below is a child of the column, and the last
            // end(true) closes the column.
            composerImpl.end(true)
            // The footer receives the whole state and also its text as a separate argument, along
            // with the three callbacks.
            InputBarParts.footer(value, value.text, onItemClick, onItemLongClick, onDismiss, composer, 384)
            composerImpl.end(true)
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
