package app.ai.suggestions

import app.ui3.InputViewUiState
import composable.ComposableLambdas
import fieldslots.TextFieldSlotLambda
import input.VisualTransformations
import interaction.InteractionSource
import material.TextFieldColors
import material.TextFieldDecorations
import runtime.Composer
import runtime.ComposerImpl
import runtime.isSkipping
import textlayout.TextStyle

/**
 * The AI planner prompt field's decoration (the hint, the field's container): kind 1 of the R8
 * lambda group [ContentLambda3], moved here unchanged (ContentLambda3 also holds a copy of
 * foundation's text cursor modifier, kind 3, and cannot compile as a whole). Its fields keep the
 * group's names: [uiState] the input's state, [showTimePickerForChip] the field's interaction
 * source, [updateState] its colours, [navigateBack] its text style. The input bar
 * ([MediaContent]) builds it as `PrivacyViewModel`.
 */
class PromptDecorationBox(
    val uiState: Any?,
    val showTimePickerForChip: Any?,
    val updateState: Any?,
    val navigateBack: Any?,
    val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (variant) {
            1 -> {
                val innerTextField = receiver as (Any?, Any?) -> Any?
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // When the low two bits are zero the caller gave no stability info for the
                // receiver, so 4 (changed) or 2 (unchanged) is filled in from an identity check.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).changedInstance(innerTextField)) 4 else 2)
                }
                // Skipping needs bits 0x13 to read exactly 18: receiver unchanged (2) plus the
                // group flag (16), with bit 0x1 clear.
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val decorations = TextFieldDecorations.INSTANCE
                    val state = uiState as InputViewUiState
                    val prompt = state.prompt
                    val visualTransformation = VisualTransformations.none
                    val textStyle = navigateBack as TextStyle
                    // The slot lambdas are remembered under fixed keys so the same instance is
                    // reused while the captured values stay equal.
                    val label = ComposableLambdas.rememberLambda(701439012, TextFieldSlotLambda(2, state, textStyle), composer)
                    val colors = updateState as TextFieldColors
                    val interactionSource = showTimePickerForChip as InteractionSource
                    val trailing = ComposableLambdas.rememberLambda(-1350576209, TextFieldSlotLambda(3, interactionSource, colors), composer)
                    // The receiver's change bits are shifted left by 3 into the second parameter
                    // slot (mask 0x70) because innerTextField is passed second.
                    decorations.decorationBox(prompt, innerTextField, true, false, visualTransformation, interactionSource, false, null, label, null, null, null, null, null, colors,
                            null, trailing, composer, ((changed shl 3) and 0x70) or 0x6036d80, 14155776, 48832)
                }
                Unit
            }
            else -> Unit
        }
    }
}
