@file:OptIn(ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * Invented name of Material 3's modal bottom sheet statics with the composer in hand, as the tree
 * calls them. A zero, null or false argument is the placeholder R8 passes for a parameter left at
 * its default, so it takes the library's default; the slots are composable lambdas.
 */
object BottomSheets {
    fun rememberState(skipPartiallyExpanded: Boolean, composer: Composer, changed: Int, defaults: Int): SheetState =
        composer.call { rememberModalBottomSheetState(skipPartiallyExpanded) }

    @Suppress("UNCHECKED_CAST")
    fun modalSheet(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean, shape: Shape?, containerColor: Color, contentColor: Long, tonalElevation: Float,
        scrimColor: Long, dragHandle: Any?, contentWindowInsets: Any?, properties: ModalBottomSheetProperties?,
        content: Any, composer: Composer, changed: Int, changed1: Int,
    ) = composer.call {
        val container = if (containerColor.value == 0UL || containerColor == Color.Unspecified) BottomSheetDefaults.ContainerColor else containerColor
        ModalBottomSheet(
            onDismissRequest,
            modifier ?: Modifier,
            sheetState ?: rememberModalBottomSheetState(),
            if (sheetMaxWidth == 0f) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.dp,
            true,
            shape ?: BottomSheetDefaults.ExpandedShape,
            container,
            if (contentColor == 0L) contentColorFor(container) else Color(contentColor.toULong()),
            tonalElevation.dp,
            if (scrimColor == 0L) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
            dragHandle = {
                // A ComposableLambda is every FunctionN at once, so Kotlin's cast to a function type refuses it.
                if (dragHandle is ComposableLambda) dragHandle.invoke(currentComposer, 0)
                else if (dragHandle != null) (dragHandle as (Composer, Int) -> Unit)(currentComposer, 0)
                else BottomSheetDefaults.DragHandle()
            },
            properties = properties ?: ModalBottomSheetProperties(),
        ) {
            if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
            else (content as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 0)
        }
    }
}
