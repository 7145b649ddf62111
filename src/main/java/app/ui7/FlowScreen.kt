@file:JvmName("AppScreensKt")
@file:JvmMultifileClass

package app.ui7

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow

/**
 * A screen over a flow (app/ui/content/ActionHandler kind 6 restarts it; no file holds it): [header], then, while
 * [visible], [content] over the flow's latest value (null before its first).
 */
@Composable
fun FlowScreen(flow: Flow<Any?>, visible: Boolean, header: @Composable () -> Unit, content: @Composable (Any?) -> Unit) {
    val value = flow.collectAsState(null)
    Column {
        header()
        if (visible) content(value.value)
    }
}
