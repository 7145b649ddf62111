@file:JvmName("SettingsHelpers")

package app.structured.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * A settings row under the name the tree's restart lambda app.compose.lambdas.ActionLambda (kind 0) calls; no body
 * or other caller of it stands in the tree, so it is written from that restart alone: a switch in the [color] whose
 * new position goes to [onChange].
 */
@Composable
fun showSettingsRow(modifier: Modifier, color: Long, onChange: (Any?) -> Any?) {
    var checked by rememberSaveable { mutableStateOf(false) }
    Row(modifier) {
        Switch(
            checked = checked,
            onCheckedChange = { checked = it; onChange(it) },
            colors = SwitchDefaults.colors(checkedTrackColor = Color(color.toULong())),
        )
    }
}
