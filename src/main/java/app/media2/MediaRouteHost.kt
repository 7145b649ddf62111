@file:JvmName("MediaRouteHost")

package app.media2

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import prefetch.PrefetchRequest

/**
 * The route host that app.ai.suggestions.ComposeLambda kind 17 restarts (`MediaRouteHost.Show(route, request)`); no
 * file holds its body or calls it, and neither argument has a member any file reads: a column of its two parts.
 */
@Composable
fun Show(route: RouteState, request: PrefetchRequest) {
    Column {
        Text(route.toString())
        Text(request.toString())
    }
}
