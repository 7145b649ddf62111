package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.obvanex.R
import runtime.call

/**
 * The content of the tree's PrimaryButton (app/compose/util/PrimaryButton.kt), kind 0 of an R8 group
 * no file holds: its label in the accent's text colour. The label's text is in no file (the button
 * takes none): a stand-in (res/values/primary_button.xml). The click it carries is the button's own.
 */
class ButtonContent(private val textColor: Long, private val onClick: () -> Unit, private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.call { Text(stringResource(R.string.primary_button_label), color = Color(textColor.toULong())) }
    }
}
