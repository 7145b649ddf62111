package colors

import androidx.compose.ui.graphics.Color

/** The app's fixed colours that app.ui.content.SwitchingLambda kind 6 reads; in no file: a verified badge's plain green. */
object AppColors {
    val verified: Color = Color(0xFF2E7D32)
}
