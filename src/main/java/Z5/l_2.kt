package Z5

import android.content.res.Configuration
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp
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

    /**
     * The app composable app.compose.lambdas.SliderContentWrapper kind 11 restarts (no file holds its body, nothing
     * else calls it; written from the restart alone): a lazy column over [listState] whose row hands [value] to
     * [onClick] on a tap (while [enabled]) and to [onLongClick] on a long press.
     */
    @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun c(value: app.timeline.l0_2, enabled: Boolean, listState: androidx.compose.foundation.lazy.LazyListState, onClick: (Any?) -> Unit, onLongClick: (Any?) -> Unit) {
        androidx.compose.foundation.lazy.LazyColumn(state = listState) {
            item {
                androidx.compose.foundation.layout.Box(
                    androidx.compose.ui.Modifier.fillMaxWidth().height(48.dp)
                        .combinedClickable(enabled = enabled, onLongClick = { onLongClick(value) }, onClick = { onClick(value) }),
                )
            }
        }
    }
}
