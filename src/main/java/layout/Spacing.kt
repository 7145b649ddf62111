package layout

import androidx.compose.foundation.layout.Arrangement

/** The arrangement app.ui2.ComposeContentLambda kind 18 takes for its content in a column (one of [SpacingPresets]). */
typealias Spacing = Arrangement.Vertical
