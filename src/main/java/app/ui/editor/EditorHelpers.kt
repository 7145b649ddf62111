@file:JvmName("EditorHelpersKt")

package app.ui.editor

import androidx.compose.foundation.layout.Box
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The settings button app.ui.compose2.ComposeLambda2 kind 8 restarts as `EditorHelpersKt.SettingsMenu(modifier,
 * snackbarHostState, onClick)`: its body and callers are in no file. Written from the restart's arguments
 * alone, plainly: a settings icon button running [onClick] over the snackbar host of [snackbarHostState].
 */
@Composable
fun SettingsMenu(modifier: Modifier, snackbarHostState: SnackbarHostState, onClick: () -> Unit) {
    Box(modifier) {
        IconButton(onClick = onClick) { Icon(Icons.Filled.Settings, contentDescription = null) }
        SnackbarHost(snackbarHostState)
    }
}
