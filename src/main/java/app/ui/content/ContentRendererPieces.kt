@file:JvmName("ContentRendererPieces")

package app.ui.content

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.preview.PreviewAppearance

/*
 * The pieces ContentRenderer kinds 5 and 6 call with the composer in hand (through ContentRendererCalls, as Kotlin cannot
 * hand a composer to a composable); no file holds their bodies: written from those calls alone.
 */

/** A settings section's header: its [title]. */
@Composable
fun SectionHeader(modifier: Modifier?, title: String) {
    Text(title, (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
}

/** A settings section's option: the [option] as a line of text, a tap handing it on to [onOptionChange] while [enabled]. */
@Composable
fun OptionPicker(modifier: Modifier?, enabled: Boolean, option: Any?, onOptionChange: (Any?) -> Unit) {
    Row(
        (modifier ?: Modifier).fillMaxWidth().clickable(enabled = enabled) { onOptionChange(option) }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(option.toString())
    }
}

/**
 * The timeline-layout sample's block: its [text] and, where a label is given, the label with its [minutes]
 * ([appearance] is handed to it with no use the tree shows).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SampleBlock(appearance: PreviewAppearance, text: String, labelRes: Int?, minutes: Float) {
    Column {
        Text(text)
        if (labelRes != null) {
            Text(stringResource(labelRes, minutes.toInt()))
        }
    }
}

/** The timeline-layout sample's time: the icon [iconRes] beside the [time]. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SampleTime(appearance: PreviewAppearance, time: String, iconRes: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(iconRes), null)
        Text(time)
    }
}
