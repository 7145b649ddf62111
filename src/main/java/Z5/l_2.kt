package Z5

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration

/** Forwarders of the R8 static class Z5.l_2 (only what the tree calls). */
object l_2 {
    /**
     * isSystemInDarkTheme() with the composer passed by hand (Kotlin cannot call the composable so):
     * what foundation reads on Android, the night bits of the current configuration.
     */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmStatic
    fun y(composer: Composer): Boolean =
        composer.consume(LocalConfiguration).uiMode and Configuration.UI_MODE_NIGHT_MASK ==
            Configuration.UI_MODE_NIGHT_YES
}
