/*
 * Renders one privacy permission card whose title, icon and colors switch between a normal look
 * and an error look according to isEnabled. Variant 0 always draws its card. Any other variant
 * draws a section header and a card only on API level 33 or higher, and nothing below it. In both
 * cases tapping the card runs a PermissionSettingsAction built from the context and the variant
 * index, remembered per context so that recomposition reuses the same callback.
 */
package app.premium

import android.content.Context
import android.os.Build
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.components.ActionTextCard
import app.ui.text.annotatedText
import app.widgets.SectionHeader

class PrivacyItemContent(
    private val isEnabled: Boolean,
    private val theme: Context,
    private val variant: Int
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        when (variant) {
            0 -> {
                val title = if (isEnabled) stringResource(id = 2131821318) else stringResource(id = 2131821322)
                // When enabled, the card shows an empty description under the title; only the
                // disabled state gets an explanatory string.
                val text = if (isEnabled) "" else stringResource(id = 2131820783)
                val icon = if (isEnabled) painterResource(id = 2131232895) else painterResource(id = 2131232896)
                val titleColor = if (isEnabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.error
                val iconColor = if (isEnabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
                val description = annotatedText(text, 0L)
                // Keyed on the context, so a new action is created only when a different context
                // instance arrives.
                val function: () -> Unit = remember(theme) { PermissionSettingsAction(theme, 0) }
                ActionTextCard(
                    icon = icon,
                    iconTint = iconColor,
                    title = title,
                    titleColor = titleColor,
                    description = description,
                    function = function
                )
            }
            else -> {
                // Below API 33 this branch emits no composables at all, which leaves the list item
                // empty.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The enabled title uses the same resource as variant 0, while the disabled
                    // title and both icons differ from it.
                    val title = if (isEnabled) stringResource(id = 2131821318) else stringResource(id = 2131821284)
                    val icon = if (isEnabled) painterResource(id = 2131230927) else painterResource(id = 2131230926)
                    val titleColor = if (isEnabled) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.error
                    val iconColor = if (isEnabled) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.error
                    SectionHeader(null, stringResource(id = 2131821285))
                    val description = annotatedText(stringResource(id = 2131821283), 0L)
                    val function: () -> Unit = remember(theme) { PermissionSettingsAction(theme, 1) }
                    ActionTextCard(
                        icon = icon,
                        iconTint = iconColor,
                        title = title,
                        titleColor = titleColor,
                        description = description,
                        function = function
                    )
                }
            }
        }
    }
}
