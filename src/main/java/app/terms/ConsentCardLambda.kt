/*
 * Renders the analytics and AI data-sharing consent switches as a composable callable. Which
 * layout it draws is fixed by the public constructor used to build it. Both constructors take the
 * same four values in a different parameter order, and they store a different mode. When the
 * object is invoked, mode 0 draws the full card and any other mode draws two switch rows.
 */
package app.terms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.structured.ui.UiComponents

/**
 * The mode is never changed after construction; callers can only set it indirectly by choosing a
 * constructor overload.
 */
class ConsentCardLambda private constructor(
    val mode: Int,
    val isAnalyticsEnabled: Boolean,
    val onAnalyticsChanged: (Boolean) -> Unit,
    val isShareAiEnabled: Boolean,
    val onShareAiChanged: (Boolean) -> Unit
) {

    // Content of the consent card: two switch rows separated by a divider.
    constructor(
        isAnalyticsEnabled: Boolean,
        onAnalyticsChanged: (Boolean) -> Unit,
        isShareAiEnabled: Boolean,
        onShareAiChanged: (Boolean) -> Unit
    ) : this(1, isAnalyticsEnabled, onAnalyticsChanged, isShareAiEnabled, onShareAiChanged)

    // Lazy list item that shows the whole card.
    constructor(
        isAnalyticsEnabled: Boolean,
        isShareAiEnabled: Boolean,
        onAnalyticsChanged: (Boolean) -> Unit,
        onShareAiChanged: (Boolean) -> Unit
    ) : this(0, isAnalyticsEnabled, onAnalyticsChanged, isShareAiEnabled, onShareAiChanged)

    @Composable
    operator fun invoke(scope: Any) {
        // Only mode 0 picks the card; every other value, including the 1 set by the first
        // constructor, falls through to the column of rows.
        when (mode) {
            // Both flags and both callbacks are passed straight through, so this class keeps no
            // toggle state of its own.
            0 -> UiComponents.PopupSurveyCard(
                null,
                isAnalyticsEnabled,
                isShareAiEnabled,
                onAnalyticsChanged,
                onShareAiChanged
            )
            else -> Column {
                // The first row binds the analytics flag to its own callback.
                UiComponents.SettingSwitchRow(
                    null,
                    2131233559,
                    2131821158,
                    2131821155,
                    isAnalyticsEnabled,
                    onAnalyticsChanged
                )
                // The divider is inset 16dp on each side and tinted with the theme's onBackground
                // color.
                HorizontalDivider(
                    Modifier.padding(horizontal = 16.dp),
                    color = MaterialTheme.colorScheme.onBackground
                )
                // The second row binds the AI data-sharing flag to its own callback.
                UiComponents.SettingSwitchRow(
                    null,
                    2131233857,
                    2131821159,
                    2131821156,
                    isShareAiEnabled,
                    onShareAiChanged
                )
            }
        }
    }
}
