package app.ui7

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.obvanex.R
import runtime.call

/** `AppScreensKt.actionButton` as the Kotlin PaywallItems names it (the facade of the out merge AppScreensKt.kt is no Kotlin classifier). */
typealias AppScreensKt = ActionButtonNames

/**
 * PaywallItems mode 0's button, its click the studio's page: no file holds its body; written as a
 * text button, its text a stand-in in res/values/paywall_items.xml.
 */
object ActionButtonNames {
    fun actionButton(onClick: () -> Unit, composer: Composer, changed: Int) = composer.call {
        TextButton(onClick = onClick) { Text(stringResource(R.string.paywall_items_action_button)) }
    }
}
