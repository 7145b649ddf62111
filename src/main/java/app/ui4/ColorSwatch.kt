@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp
import app.theme.TaskColor
import colorpicker.colorSwatchItems

/*
 * The colour row, moved as it stands out of the R8 merge app/ui4/AppUiHelpers.kt (out of the build)
 * into the JVM class that holds it, `app.ui4.AppUiHelpers` (a multifile facade); `@JvmStatic`
 * dropped (a top-level function is static). The appearance page (app.settings.AppearancePane) shows
 * it for the theme colour; its swatches are colorpicker.colorSwatchItems.
 */

        @Composable
        fun showColorSwatch(
            modifier: Modifier,
            useCustomColor: Boolean,
            taskColor: TaskColor,
            onColorSelected: (TaskColor) -> Unit,
            openColorPicker: () -> Unit,
        ) {
            val haptics = LocalHapticFeedback.current
            LazyRow(
                modifier = modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(8.dp)),
                contentPadding = PaddingValues(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                colorSwatchItems(taskColor, useCustomColor, onColorSelected, haptics, openColorPicker)
            }
        }
