package app.picker

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import runtime.call

/**
 * The slots of an option's menu item, as app.ui2.ComposeContentLambda kind 6 remembers them:
 * `OptionContent(option, 0)` its text (the label), `OptionContent(option, 1)` its trailing slot (the option's mark,
 * if any). Written from those calls (no file holds them).
 */
class OptionContent(private val option: Option, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        composer.call {
            if (kind == 0) Text(option.label) else option.trailing?.let { Text(it) }
        }
    }
}
