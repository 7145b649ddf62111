/*
 * Builds one of two composable bodies depending on variant, and reuses the four untyped fields as
 * different types in each branch. Variant 3 takes a Modifier receiver and returns a Modifier that
 * draws a blinking text cursor from a remembered CursorAnimationState, a blink effect and a draw
 * lambda. Any other variant takes a content lambda, animates the alpha and scale of a selectable
 * item, adds semantics and emits a centered box node around the content. Each remembered object is
 * rebuilt only when the composer reports a change in its inputs, so the order of rememberedValue
 * calls must stay fixed.
 */
package app.ai.suggestions

import actions.ActionLambda
import animation.Animatable
import animation.Animatables
import app.permission.PermissionRequester
import app.premium.Alerts
import app.structured.ui.UiComponents
import app.ui.compose2.ComposeNodeHelper
import composable.ComposableLambdas
import cursor.CursorAnimationState
import fieldslots.TextFieldSlotLambda
import graphics.Brush
import graphics.SolidColor
import input.OffsetMapping
import input.TextFieldValue
import input.VisualTransformations
import app.ui3.InputViewUiState
import inputview.SuggestionClickAction
import interaction.InteractionSource
import labels.DescriptionLambda
import layout.BoxLayouts
import material.AlphaAnimationEffect
import app.media2.ColorScheme
import material.ColorSchemeLocals
import material.MaterialHelpers
import material.ScaleAnimationEffect
import material.SelectableItem
import material.SelectionController
import material.TextFieldColors
import material.TextFieldDecorations
import node.NodeSetters
import platform.CompositionLocals
import platform.WindowInfoImpl
import resources.StringResources
import rows.ListRows
import runtime.ComposeNodeSetters
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState
import semantics.SemanticsModifiers
import textfield.CursorBlinkEffect
import textfield.CursorDrawLambda
import textfield.TextFieldState
import textlayout.TextRange
import textlayout.TextStyle
import app.jobs.IconTextHelper
import tokens.MotionSchemeKey
import ui.Alignments
import ui.Modifier
import ui.ModifierMaterializer
import ui.Modifiers

// Composable lambda shared by several screens; variant selects which body runs.
// Kinds 0, 2 and 4 with their two constructors moved as they stood into ContentLambda3AppKinds.kt (built).
class ContentLambda3 : (Any?, Any?, Any?) -> Any? {
    /**
     * 3 selects the cursor body; every other value selects the selectable item body.
     */
    val variant: Int
    /**
     * Cast to OffsetMapping in variant 3 and to the String label in the other branch. The other
     * fields are reused the same way, so callers must pass types that match the variant or the
     * casts throw ClassCastException.
     */
    val navigateBack: Any?
    val updateState: Any?
    val showTimePickerForChip: Any?
    val uiState: Any?

    constructor(uiState: Any?, showTimePickerForChip: Any?, updateState: Any?, navigateBack: Any?, variant: Int) {
        this.variant = variant
        this.uiState = uiState
        this.showTimePickerForChip = showTimePickerForChip
        this.updateState = updateState
        this.navigateBack = navigateBack
    }

    /**
     * Returns the cursor Modifier for variant 3 and Unit for any other variant; changedArg is read
     * only in the non-cursor branch.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (variant) {
            3 -> {
                val modifier = receiver as Modifier
                val composer = composerArg as Composer
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceGroup(-84507373)
                val blinkEnabled = composerImpl.consume(CompositionLocals.localCursorBlinkEnabled) as Boolean
                val blinkChanged = composerImpl.changed(blinkEnabled)
                var remembered = composerImpl.rememberedValue()
                val empty = ComposerCompanion.empty
                // Keyed on blinkEnabled, so toggling the blink setting replaces the animation
                // state, which in turn invalidates the blink effect and the draw lambda that
                // depend on it.
                if (blinkChanged || remembered === empty) {
                    remembered = CursorAnimationState(blinkEnabled)
                    composerImpl.updateRememberedValue(remembered)
                }
                val animationState = remembered as CursorAnimationState
                val brush = uiState as Brush
                // 16L marks an unspecified solid color, which draws no cursor
                val hasBrush = !(brush is SolidColor && brush.value == 16L)
                val result: Modifier
                // The cursor is drawn only in a focused window and field with a collapsed selection
                if ((composerImpl.consume(CompositionLocals.localWindowInfo) as WindowInfoImpl).focusedState.value as Boolean
                        && (showTimePickerForChip as TextFieldState).hasFocus()
                        && TextRange.isCollapsed((updateState as TextFieldValue).selection) && hasBrush) {
                    val fieldState = showTimePickerForChip as TextFieldState
                    val value = updateState as TextFieldValue
                    composerImpl.startReplaceGroup(-707487962)
                    val selection = value.selection
                    val range = TextRange(selection)
                    val animationChanged = composerImpl.changedInstance(animationState)
                    var blink = composerImpl.rememberedValue()
                    // Rebuilt only when a new animation state instance arrives, while the launched
                    // effect that runs it restarts whenever the text or the selection range
                    // changes, so typing or moving the caret restarts the blink.
                    if (animationChanged || blink === empty) {
                        blink = CursorBlinkEffect(animationState, null)
                        composerImpl.updateRememberedValue(blink)
                    }
                    val blinkEffect = blink as (Any?, Any?) -> Any?
                    ComposeNodeSetters.launchedEffectForKeys(value.annotatedString, range, blinkEffect, composerImpl)
                    // The non-short-circuit or makes every changed call run on each composition,
                    // which keeps the composer's remembered slots in a stable order.
                    val inputsChanged = composerImpl.changedInstance(animationState) or composerImpl.changedInstance(navigateBack as OffsetMapping) or composerImpl.changed(value) or composerImpl.changedInstance(fieldState)
                    val invalid = composerImpl.changed(brush) or inputsChanged
                    var draw = composerImpl.rememberedValue()
                    // The draw lambda captures the animation state, offset mapping, value, field
                    // state and brush, so it is recreated when any of them change.
                    if (invalid || draw === empty) {
                        val offsetMapping = navigateBack as OffsetMapping
                        val currentValue = updateState as TextFieldValue
                        val currentBrush = uiState as Brush
                        draw = CursorDrawLambda(animationState, offsetMapping, currentValue, fieldState, currentBrush, 0)
                        composerImpl.updateRememberedValue(draw)
                    }
                    result = androidx.compose.ui.draw.a_2.c(modifier, draw as (Any?) -> Any?)
                    composerImpl.end(false)
                } else {
                    // This empty group keeps the group structure parallel to the cursor branch
                    // when no cursor is shown, and the field gets no extra modifier.
                    composerImpl.startReplaceGroup(-705473241)
                    composerImpl.end(false)
                    result = Modifiers.empty
                }
                // Closes the outer replace group opened at the start of this branch.
                composerImpl.end(false)
                result
            }
            else -> {
                val content = receiver as (Any?, Any?) -> Any?
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // When the caller has not stated whether content changed, the composer is asked: 4
                // means changed and 2 means unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changedInstance(content)) 4 else 2)
                }
                // Example: changedArg 0 with the same content gives changed 2, and 2 and 0x13 is
                // 2, so the body runs. changedArg 16 with the same content gives 18, so shouldRun
                // is false and, unless shouldExecute still says to run, skipToGroupEnd keeps the
                // previous output.
                val shouldRun = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    val selectedItem = showTimePickerForChip as SelectableItem
                    val item = uiState as SelectableItem
                    // Compared with equals, so an item that is equal to the selected one counts as
                    // selected even when it is a different instance.
                    val selected = item == selectedItem
                    val alphaSpec = MaterialHelpers.motionSpec(MotionSchemeKey.FastEffects, composerImpl)
                    val itemChanged = composerImpl.changed(item)
                    val controller = updateState as SelectionController
                    val clickChanged = itemChanged or composerImpl.changedInstance(controller)
                    var click = composerImpl.rememberedValue()
                    val empty = ComposerCompanion.empty
                    // The click action is rebuilt only when the item or the controller changes.
                    if (clickChanged || click === empty) {
                        click = ActionLambda(7, item, controller)
                        composerImpl.updateRememberedValue(click)
                    }
                    val onClick = click as () -> Any?
                    var alphaHolder = composerImpl.rememberedValue()
                    // Remembered without keys, so the starting value (0 when selected, 1
                    // otherwise) is fixed at first composition. Later selection changes are
                    // animated by the effect instead of by creating a new Animatable.
                    if (alphaHolder === empty) {
                        alphaHolder = Animatables.animatable(if (!selected) 1.0f else 0.0f)
                        composerImpl.updateRememberedValue(alphaHolder)
                    }
                    val alpha = alphaHolder as Animatable<*, *>
                    // onClick is part of the keys because AlphaAnimationEffect receives it, so a
                    // new click action restarts the effect with that action.
                    val alphaChanged = composerImpl.changedInstance(alpha) or composerImpl.changed(selected) or composerImpl.changedInstance(alphaSpec) or composerImpl.changed(onClick)
                    var alphaEffect = composerImpl.rememberedValue()
                    if (alphaChanged || alphaEffect === empty) {
                        val effect = AlphaAnimationEffect(alpha, selected, alphaSpec, onClick, null)
                        composerImpl.updateRememberedValue(effect)
                        alphaEffect = effect
                    }
                    // Keyed on selected, so the effect restarts each time the selection flips.
                    ComposeNodeSetters.launchedEffect(composerImpl, alphaEffect as (Any?, Any?) -> Any?, selected)
                    val alphaState = alpha.internalState
                    val scaleSpec = MaterialHelpers.motionSpec(MotionSchemeKey.FastSpatial, composerImpl)
                    var scaleHolder = composerImpl.rememberedValue()
                    if (scaleHolder === empty) {
                        // Starts at 0.8 when selected and at 1 otherwise, and is set only on first
                        // composition.
                        scaleHolder = Animatables.animatable(if (!selected) 1.0f else 0.8f)
                        composerImpl.updateRememberedValue(scaleHolder)
                    }
                    val scale = scaleHolder as Animatable<*, *>
                    val scaleChanged = composerImpl.changedInstance(scale) or composerImpl.changed(selected) or composerImpl.changedInstance(scaleSpec)
                    var scaleEffect = composerImpl.rememberedValue()
                    if (scaleChanged || scaleEffect === empty) {
                        scaleEffect = ScaleAnimationEffect(scale, selected, scaleSpec, null)
                        composerImpl.updateRememberedValue(scaleEffect)
                    }
                    ComposeNodeSetters.launchedEffect(composerImpl, scaleEffect as (Any?, Any?) -> Any?, selected)
                    val scaleState = scale.internalState
                    // Reads the current animated values during composition, so a change in scale
                    // or alpha recomposes this body with new values. The scale value is passed
                    // twice and the alpha value once.
                    val layered = androidx.compose.ui.graphics.a_2.b(Modifiers.empty,
                            (scaleState.valueState.value as Number).toFloat(), (scaleState.valueState.value as Number).toFloat(),
                            (alphaState.valueState.value as Number).toFloat(), 0.0f, null, 131064)
                    val selectionChanged = composerImpl.changed(selected) or composerImpl.changed(item)
                    val label = navigateBack as String
                    val labelChanged = selectionChanged or composerImpl.changed(label)
                    var semantics = composerImpl.rememberedValue()
                    // Rebuilt when the label, item or selection changes, so the semantics
                    // description follows the visible state.
                    if (labelChanged || semantics === empty) {
                        semantics = DescriptionLambda(label, item, selected, 3)
                        composerImpl.updateRememberedValue(semantics)
                    }
                    val semanticsModifier = SemanticsModifiers.semantics(layered, false, semantics as (Any?) -> Any?)
                    // Emits a centered box layout node that hosts the content
                    val measurePolicy = BoxLayouts.measurePolicy(Alignments.center, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(composerImpl, semanticsModifier)
                    val factory = NodeSetters.constructor
                    // A new node is created from the factory only while inserting. On
                    // recomposition the existing node is reused and its setters are applied again.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeNodeSetters.set(composerImpl, NodeSetters.setMeasurePolicy, measurePolicy)
                    ComposeNodeSetters.set(composerImpl, NodeSetters.setLocalMap, localMap)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is pushed only on insertion or when it differs from the stored
                    // value.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        ComposeNodeHelper.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeNodeSetters.set(composerImpl, NodeSetters.setModifier, materialized)
                    // Only the content-change bits of changed (mask 0xe) are passed on to the
                    // content lambda.
                    content.invoke(composerImpl, changed and 0xe)
                    // Ends the reusable node group opened by startReusableNode.
                    composerImpl.end(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
