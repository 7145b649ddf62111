package V

import androidx.compose.foundation.MutatePriority
import androidx.compose.material3.TooltipState

/** R8 name of Material 3's `TooltipState`. */
typealias V5_2 = TooltipState

/** show(mutatePriority) */
suspend fun TooltipState.c(mutatePriority: MutatePriority) = show(mutatePriority)
