package account

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import profile.ProfileState
import settings.MediaSetting

/**
 * A profile's setting, as app.ai.suggestions.MultiArgInvoker kind 4 restarts it: no file holds it.
 * Written from that call: a switch showing [showLevelBadge], [onToggle] its flip; no file reads a
 * member of the profile or the settings.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun profileSettings(
    profile: ProfileState,
    showLevelBadge: Boolean,
    settings: MediaSetting,
    expanded: MediaSetting,
    onToggle: () -> Unit,
    secondarySetting: MediaSetting,
) {
    Switch(checked = showLevelBadge, onCheckedChange = { onToggle() })
}
