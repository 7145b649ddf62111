package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.interaction.MutableInteractionSource
import runtime.call

/** Invented name of Material 3's Surface with the composer in hand (a set `defaults` bit takes the library's default). */
object Surfaces {
    @Suppress("UNCHECKED_CAST")
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        border: BorderStroke?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        val surface = if ((defaults and 4) != 0) MaterialTheme.colorScheme.surface else Color(color.toULong())
        Surface(
            modifier ?: Modifier,
            shape ?: RectangleShape,
            surface,
            if ((defaults and 8) != 0) contentColorFor(surface) else Color(contentColor.toULong()),
            Dp(tonalElevation),
            Dp(shadowElevation),
            border,
        ) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }

    /**
     * The editor's symbol button (the tree's TaskCardLambda kind 0): Material 3's filled tonal icon button, whose seven
     * parameters (onClick, modifier, enabled, shape, colors, interactionSource, content) the call gives; a set
     * `defaults` bit takes the library's default.
     */
    @Suppress("UNCHECKED_CAST")
    fun clickableCard(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        FilledTonalIconButton(
            { onClick() },
            modifier ?: Modifier,
            if ((defaults and 4) != 0) true else enabled,
            if ((defaults and 8) != 0) IconButtonDefaults.filledShape else shape!!,
            if ((defaults and 16) != 0) IconButtonDefaults.filledTonalIconButtonColors() else colors!!,
            interactionSource,
        ) { (content as (Composer, Int) -> Unit)(currentComposer, 0) }
    }

    /**
     * Material 3's `OutlinedButton` (app.ui.content.TaskCardLambda's last kind: a rounded shape, a border, the colours),
     * whose nine parameters (onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
     * interactionSource) and content the call gives; a set `defaults` bit takes the library's default.
     */
    @Suppress("UNCHECKED_CAST")
    fun button(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        OutlinedButton(
            { onClick() },
            modifier ?: Modifier,
            if ((defaults and 4) != 0) true else enabled,
            if ((defaults and 8) != 0) ButtonDefaults.outlinedShape else shape!!,
            if ((defaults and 16) != 0) ButtonDefaults.outlinedButtonColors() else colors!!,
            if ((defaults and 32) != 0) null else elevation,
            if ((defaults and 64) != 0) ButtonDefaults.outlinedButtonBorder(if ((defaults and 4) != 0) true else enabled) else border,
            if ((defaults and 128) != 0) ButtonDefaults.ContentPadding else contentPadding!!,
            interactionSource,
        ) { (content as RowScope.(Composer, Int) -> Unit)(this, currentComposer, 0) }
    }

    /**
     * Material 3's AlertDialog with the composer in hand, its fourteen parameters in the real order (onDismissRequest,
     * confirmButton, modifier, dismissButton, icon, title, text, shape, the four colours, tonalElevation, properties);
     * a set `defaults` bit takes the library's default. The answer dialog (app/support/AnswerDialog) calls it.
     */
    @Suppress("UNCHECKED_CAST")
    fun alertDialog(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, icon: Any?,
        title: Any?, text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: androidx.compose.ui.window.DialogProperties?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        fun slot(content: Any?): (@androidx.compose.runtime.Composable () -> Unit)? =
            (content as ((Composer, Int) -> Unit)?)?.let { { it(currentComposer, 0) } }
        fun color(bit: Int, value: Long, default: Color): Color = if ((defaults and bit) != 0) default else Color(value.toULong())
        androidx.compose.material3.AlertDialog(
            { onDismissRequest() },
            slot(confirmButton)!!,
            modifier ?: Modifier,
            slot(dismissButton),
            slot(icon),
            slot(title),
            slot(text),
            if ((defaults and 0x80) != 0) androidx.compose.material3.AlertDialogDefaults.shape else shape!!,
            color(0x100, containerColor, androidx.compose.material3.AlertDialogDefaults.containerColor),
            color(0x200, iconContentColor, androidx.compose.material3.AlertDialogDefaults.iconContentColor),
            color(0x400, titleContentColor, androidx.compose.material3.AlertDialogDefaults.titleContentColor),
            color(0x800, textContentColor, androidx.compose.material3.AlertDialogDefaults.textContentColor),
            if ((defaults and 0x1000) != 0) androidx.compose.material3.AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
            properties ?: androidx.compose.ui.window.DialogProperties(),
        )
    }
}
