/*
 * Draws the appearance page's dark mode choice as a row of three equal-width options: follow
 * system, light and dark. Each option is a small gradient preview button above a title label.
 * showThemeSelector builds the surface row and calls showThemeOption once for each of the three
 * configs, handing every option the same selected value and callback. Each option compares its own
 * config with the selected one to choose its border and label colours. Nothing here holds state,
 * so the highlight moves only when the caller passes the new choice back as selectedConfig.
 */
package app.ui4

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import components.accentContentColor
import theme.DarkThemeConfig

/** The appearance page's dark mode choice, moved as it stands from the R8 merge AppUiHelpers. */
object ThemeSelector {

        /**
         * Draws one option: the preview button over its title. A click hands this option's own
         * config to the callback. The title arrives already resolved, so this function reads no
         * resources of its own.
         */
        @Composable
        @JvmStatic
        fun showThemeOption(
            modifier: Modifier,
            config: DarkThemeConfig,
            onChangeDarkThemeConfig: (DarkThemeConfig) -> Unit,
            title: String,
            selectedConfig: DarkThemeConfig,
        ) {
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The selected option gets a primary border and label colours. The others get
                // none.
                val border = if (selectedConfig == config) {
                    // A 2 dp primary-coloured outline marks the chosen option.
                    BorderStroke(2.dp, MaterialTheme.colorScheme.primary)
                } else {
                    // With a null border, Button draws no outline at all.
                    null
                }
                // Unselected labels take the surface colour, the same colour as the row's
                // background, so only the chosen label shows a coloured chip.
                val labelBackground = if (selectedConfig == config) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.surface
                }
                // accentContentColor() is used for text that sits on the primary background.
                val labelColor = if (selectedConfig == config) {
                    accentContentColor()
                } else {
                    MaterialTheme.colorScheme.onSurface
                }
                // The preview gradient runs toward (40, 80), about the 80×40 dp button.
                // FOLLOW_SYSTEM mixes black and white to show both modes.
                val previewBrush = when (config) {
                    // All three gradients share the same end offset and the default start at the
                    // origin. Only the colour pair differs between them.
                    DarkThemeConfig.FOLLOW_SYSTEM ->
                        Brush.linearGradient(listOf(Color.Black, Color.White), end = Offset(40.0f, 80.0f))
                    DarkThemeConfig.LIGHT ->
                        Brush.linearGradient(listOf(Color.LightGray, Color.White), end = Offset(40.0f, 80.0f))
                    DarkThemeConfig.DARK ->
                        Brush.linearGradient(listOf(Color.Gray, Color.Black), end = Offset(40.0f, 80.0f))
                }
                // Button keeps its default content padding. The preview Box therefore fills only
                // the button's inner area, not the whole 80 by 40 dp shape.
                Button(
                    onClick = { onChangeDarkThemeConfig(config) },
                    modifier = Modifier.width(80.dp).height(40.dp),
                    shape = RoundedCornerShape(8.dp),
                    border = border,
                    interactionSource = null,
                ) {
                    Box(modifier = Modifier.fillMaxSize().background(previewBrush))
                }
                // The outer 8 dp vertical padding is applied before clip and background, so it
                // stays transparent. The chip is the inner area plus 4 dp of padding, with rounded
                // corners from the clip.
                Text(
                    text = title,
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(labelBackground, RectangleShape)
                        .padding(4.dp),
                    color = labelColor,
                    style = MaterialTheme.typography.titleSmall,
                )
            }
        }

        /**
         * Lays out the three options left to right. Resource titles are resolved here, and the
         * selection and callback are passed through unchanged.
         */
        @Composable
        @JvmStatic
        fun showThemeSelector(
            modifier: Modifier = Modifier,
            selectedConfig: DarkThemeConfig,
            onChangeDarkThemeConfig: (DarkThemeConfig) -> Unit,
        ) {
            // The rounded surface background is drawn before the 16 dp padding, so the padding
            // falls inside the coloured area.
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp))
                    .padding(16.dp),
            ) {
                // weight(1f, true) gives each of the three options an equal third of the row's
                // width after padding.
                showThemeOption(
                    Modifier.weight(1.0f, true), DarkThemeConfig.FOLLOW_SYSTEM, onChangeDarkThemeConfig,
                    stringResource(2131822758), selectedConfig,
                )
                showThemeOption(
                    Modifier.weight(1.0f, true), DarkThemeConfig.LIGHT, onChangeDarkThemeConfig,
                    stringResource(2131822757), selectedConfig,
                )
                showThemeOption(
                    Modifier.weight(1.0f, true), DarkThemeConfig.DARK, onChangeDarkThemeConfig,
                    stringResource(2131822756), selectedConfig,
                )
            }
        }
}
