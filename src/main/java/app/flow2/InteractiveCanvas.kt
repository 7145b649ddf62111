/*
 * Hosts a drawing canvas whose work is done by a CanvasController. The composable keeps the canvas
 * size and the current image in state, starts and stops the controller with the effect's lifetime,
 * and routes taps and drags to the controller. The controller is started with a lambda that reads
 * canvasSize, so later layouts are visible to it. Each positioning callback stores the size and a
 * fresh createImage result, and every draw passes the latest image, the flags and isDrawing to
 * controller.draw.
 */
package app.flow2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import app.canvas.CanvasController

// InteractiveCanvas, moved as it stands out of the R8 merge app/flow2/ComposeHelpersKt.kt. In the build, with no caller:
// see the README ("app/flow2").

@Composable
fun InteractiveCanvas(
    modifier: Modifier,
    controller: CanvasController,
    initialImage: ImageBitmap? = null,
    onTap: ((Offset) -> Unit)?,
    drawingEnabled: Boolean = onTap == null,
    onImageChanged: (ImageBitmap) -> Unit,
    backgroundColor: Color?,
) {
    // isDrawing is never read here; it is handed to controller.draw on each draw.
    val isDrawing = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Both are shared between the effect, the layout callback and the drawing lambda.
    var canvasImage by remember { mutableStateOf<ImageBitmap?>(null) }
    var canvasSize by remember { mutableStateOf<IntSize?>(null) }
    val coroutineScope = rememberCoroutineScope()
    // Keyed on controller: when a different controller arrives, stop() runs for the old one before
    // start() runs for the new one.
    DisposableEffect(controller) {
        controller.start(coroutineScope, { canvasSize }, initialImage, onImageChanged)
        onDispose { controller.stop() }
    }
    val sizedModifier = modifier
        .fillMaxSize()
        .onGloballyPositioned { coordinates ->
            canvasSize = coordinates.size
            // A new image is made on every positioning callback, not just when the size changes.
            canvasImage = controller.createImage(context, coordinates.size)
        }
    // The handlers are remembered per controller. Taps are attached before drags on the same
    // modifier chain.
    val tapHandler = remember(controller) { PointerInputEventHandler { controller.handleTaps(this) } }
    val tapModifier = sizedModifier.pointerInput(Unit, tapHandler)
    val dragHandler = remember(controller) { PointerInputEventHandler { controller.handleDrags(this) } }
    Canvas(modifier = tapModifier.pointerInput(Unit, dragHandler)) {
        // drawingEnabled defaults to true only when onTap is null.
        controller.draw(this, canvasImage, drawingEnabled, onTap, backgroundColor, isDrawing)
    }
}
