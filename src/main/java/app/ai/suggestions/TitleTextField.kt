package app.ai.suggestions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

// The pieces CardTitleSection.TitleSection draws its two lines with; written from that caller.

/** A title line that fades in over [durationMillis] once [isVisible]; [onClick], when given, runs on a tap. */
@Composable
fun TitleTextField(
    title: String,
    modifier: Modifier,
    durationMillis: Long,
    isVisible: Boolean,
    textStyle: TextStyle,
    color: Color,
    textAlign: TextAlign,
    onClick: (() -> Unit)? = null,
) {
    AnimatedVisibility(isVisible, enter = fadeIn(tween(durationMillis.toInt()))) {
        Text(
            title,
            if (onClick != null) modifier.clickable(onClick = onClick) else modifier,
            color = color,
            style = textStyle,
            textAlign = textAlign,
        )
    }
}

/** The first line's style. */
@Composable
fun titleStyle(): TextStyle = MaterialTheme.typography.titleMedium

/** The first line's colour. */
@Composable
fun titleColor(): Color = MaterialTheme.colorScheme.onSurface

/** The second line's style. */
@Composable
fun subtitleStyle(): TextStyle = MaterialTheme.typography.bodyMedium

/** The second line's colour. */
@Composable
fun subtitleColor(): Color = MaterialTheme.colorScheme.onSurfaceVariant
