package app.ui.symbols

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/** The symbol helpers ContentRenderer kinds 1 and 6 call with the composer in hand (in no file; written from them). */
object SymbolUi {
    /** The drawable of the symbol named [name] (0 where the app has none). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    fun drawableRes(name: String, composer: Composer): Int {
        val context = composer.consume(LocalContext)
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    /** The option picker of a settings section: see [app.ui.content.ContentRendererPieces.OptionPicker]. */
    fun OptionPicker(modifier: Modifier?, enabled: Boolean, option: Any?, onOptionChange: (Any?) -> Unit, composer: Composer, changed: Int) =
        app.ui.content.ContentRendererCalls.optionPicker(modifier, enabled, option, onOptionChange, composer, changed)
}
