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

    /**
     * The paywall's package list as app.home.HomeComposableLambda kind 2 restarts it (R8's name; its body and its
     * callers are in no file): written from the restart's arguments alone, plainly: the packages of [state] as the
     * tree's package buttons (app.ui4.Paywall.showPackageOption; a tap hands the package to [onSelect]), then a
     * button running [onPurchase] and one running [onClose]; [onLink] is handed on by the restart and run by
     * nothing shown.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun x(
        modifier: Modifier, state: app.paywall2.NotPremium, onClose: () -> Any?, onSelect: (Any?) -> Any?,
        onPurchase: () -> Any?, onLink: (Any?) -> Any?, composer: Composer, changed: Int,
    ) = composer.call {
        androidx.compose.foundation.layout.Column(modifier) {
            for (p in state.packages) app.ui4.Paywall.showPackageOption(p, p.id == state.selectedPackageId, onSelect as (Any?) -> Unit)
            androidx.compose.material3.TextButton(onClick = { onPurchase() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.ok)) }
            androidx.compose.material3.TextButton(onClick = { onClose() }) { Text(androidx.compose.ui.res.stringResource(android.R.string.cancel)) }
        }
    }
}
