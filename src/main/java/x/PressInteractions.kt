package x

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

/** R8 names of foundation's `PressInteraction`s: [s_2] Press (at a packed Offset), [t_2] Release, [r_2] Cancel. */
fun s_2(packedOffset: Long): PressInteraction.Press = PressInteraction.Press(Offset(packedOffset))

typealias t_2 = PressInteraction.Release

typealias r_2 = PressInteraction.Cancel
