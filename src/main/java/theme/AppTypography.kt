package theme

import androidx.compose.material3.Typography

/**
 * The root theme's typography as app/ui/compose ComposeContentLambda kind 17 passes it to `MaterialTheme`:
 * Material 3's default, as the build's G6.AppTheme keeps it. Written from that caller.
 */
object AppTypography {
    @JvmField
    val typography = Typography()
}
