package c0

import androidx.compose.material3.tokens.ShapeKeyTokens

/**
 * R8 holder of Material 3's shape tokens: [b] is the filled text field's container shape (the top corners
 * extra small, FilledTextFieldTokens.ContainerShape), read by the prompt field's container
 * (fieldslots.TextFieldSlotLambda case 3, over TextFieldDefaults.Container).
 */
internal object W_2 {
    @JvmField
    val b = ShapeKeyTokens.CornerExtraSmallTop
}
