package app.ui.res

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext

/** A string resource read with the composer in hand (ScreenContentLambda's `localizedString(composer, id)`). */
@OptIn(InternalComposeApi::class)
fun localizedString(composer: Composer, id: Int): String = composer.consume(LocalContext).getString(id)
