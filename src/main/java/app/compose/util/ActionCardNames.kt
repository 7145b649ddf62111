package app.compose.util

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.obvanex.R
import runtime.call

/** `ComposeUtilsKt.actionCard` as the Kotlin PaywallItems names it (the facade of the out merge ComposeUtilsKt.kt is no Kotlin classifier). */
typealias ComposeUtilsKt = ActionCardNames

/**
 * PaywallItems mode 3's card, its click the cloud privacy page: no file holds its body; written as
 * a clickable card, its texts stand-ins in res/values/paywall_items.xml.
 */
object ActionCardNames {
    fun actionCard(onClick: () -> Unit, composer: Composer, changed: Int) = composer.call {
        Card(onClick = onClick) {
            Column(Modifier.padding(16.dp)) {
                Text(stringResource(R.string.paywall_items_action_card_title))
                Text(stringResource(R.string.paywall_items_action_card_text))
            }
        }
    }
}
