package app.ui.buttons

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.ui.content.invokeComposable

/**
 * ScreenContentLambda kind 3's button (`ActionButton(enabled, onClick)`, the first item of the out
 * app.premium.PrivacyListContent; no body in any file): a text button running [onClick], its word a stand-in.
 */
fun ActionButton(enabled: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer, changed) {
    TextButton(onClick = onClick, enabled = enabled) { Text("Open") }
}
