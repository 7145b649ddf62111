package shared

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import runtime.call

/**
 * The pieces app.ui.content.SwitchingLambda's kinds call with the composer in hand (in no file: written from those
 * calls, plainly).
 */
object SharedUi {
    /** Kind 1: a row whose tap runs [onClick], with a switch over [checked] handing its change to [onCheckedChange]. */
    @Suppress("UNUSED_PARAMETER")
    fun SettingsMenu(checked: Boolean, onCheckedChange: (Boolean) -> Unit, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.call {
            Row(Modifier.clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
                Switch(checked, onCheckedChange)
            }
        }

    /** Kind 6: the e-mail address the [state] holds, its tap running [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    fun EmailValue(modifier: Modifier, state: State<*>, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.call { Text(state.value?.toString() ?: "", modifier.clickable(onClick = onClick)) }

    /** Kinds 3 and 8: the drawable of a symbol by its name ([drawables.DrawableLookup]). */
    fun iconFor(name: String, composer: Composer): Int = drawables.DrawableLookup.drawableIdByName(name, composer)
}
