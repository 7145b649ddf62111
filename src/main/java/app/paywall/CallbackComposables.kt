package app.paywall

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The one-callback composables that app.paywall.DispatchComposable restarts (kinds 1, 2, 4, 5 and 6:
 * `l9.a_2.h`, `q3.t_2.e`, `l9.a_2.a`, `ComposeUtilsKt.LinkText`, `AppUiHelpers.showTextBadge`).
 * No file of the tree holds their bodies or calls them: each is written as the plain thing its
 * one argument shows, a text button running its callback. Their labels are stand-ins
 * (res/values/callback_composables.xml).
 */
@Composable
fun CallbackTextButton(labelId: Int, onClick: () -> Unit) {
    TextButton(onClick = onClick) {
        Text(stringResource(labelId))
    }
}
