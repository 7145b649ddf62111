@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import components.SettingsItem
import components.SettingsItemList

/*
 * A settings row, moved as it stands out of the R8 merge app/ui4/AppUiHelpers.kt (out of the build)
 * into the JVM class that holds it, `app.ui4.AppUiHelpers` (a multifile facade); `@JvmStatic`
 * dropped (a top-level function is static). No file of the build calls it.
 */

        @Composable
        fun showShortcutItem(onClick: () -> Unit) {
            val colors = MaterialTheme.colorScheme
            SettingsItemList(
                listOf(
                    SettingsItem(
                        2131233380, colors.primary, true, 2131231366, colors.onSurfaceVariant,
                        stringResource(2131821330), colors.onSurface, onClick = onClick,
                    ),
                ),
            )
        }

