package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** R8 name of Compose UI's FocusChangedModifierKt: [c] is `onFocusChanged`. */
object a_2 {
    @JvmStatic
    fun c(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier = modifier.onFocusChanged(onFocusChanged)
}
