@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import androidx.compose.foundation.MagnifierElement
import androidx.compose.foundation.PlatformMagnifierFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

// Stores the measured layout height in dp.
fun MutableState<Dp>.heightSetter(density: Density): (LayoutCoordinates) -> Unit = {
    this.value =
        with(density) { it.size.height.toDp() }
}

// Stores the measured text height in dp plus a 32 dp margin.
fun MutableState<Dp>.textHeightSetter(density: Density): (TextLayoutResult) -> Unit = {
    this.value =
        with(density) { it.size.height.toDp() } + 32.dp
}

// Text magnifier centered on the given position; its size is written back to this state.
fun MutableState<IntSize>.magnifierModifier(density: Density): (() -> Offset) -> Modifier = { center ->
    MagnifierElement(
        { center() },
        null,
        sizeSetter(density),
        Float.NaN,
        true,
        DpSize.Unspecified,
        Dp.Unspecified,
        Dp.Unspecified,
        true,
        PlatformMagnifierFactory.getForCurrentPlatform(),
    )
}

// Stores the magnifier size converted to pixels.
fun MutableState<IntSize>.sizeSetter(density: Density): (DpSize) -> Unit = {
    this.value = with(density) {
        // Rounds each dp dimension to whole pixels with the given density.
        IntSize(
            it.width.roundToPx(),
            it.height.roundToPx()
        )
    }
}
