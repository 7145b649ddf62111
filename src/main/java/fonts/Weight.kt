package fonts

import androidx.compose.ui.text.font.FontWeight

/** The weight of app.ui.content.SwitchingLambda's switch labels (kinds 2 and 7); in no file: a medium weight. */
object Weight {
    val emphasized: FontWeight = FontWeight.Medium
}
