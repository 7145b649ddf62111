package M4

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow
import runtime.call

/**
 * R8's `M4.AppUiHelpers`, an app composable holder, with the one member that
 * app.inbox.ScreenContentLambda kind 0 calls with the composer in hand.
 */
object AppUiHelpers {
    /**
     * `FlowContent(flow, enabled, onClick)`: its body is in no file. Written from the call: the
     * flow's latest value (nothing before the first), as a text that hands the value to [onClick]
     * while [enabled].
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun FlowContent(flow: Flow<*>, enabled: Boolean, onClick: Function1<*, *>, composer: Composer, changed: Int) = composer.call {
        val value by (flow as Flow<Any?>).collectAsState(null)
        val current = value
        if (current != null) {
            Text(current.toString(), Modifier.clickable(enabled) { (onClick as (Any?) -> Any?)(current) })
        }
    }
}
