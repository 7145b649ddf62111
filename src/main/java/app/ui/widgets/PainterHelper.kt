package app.ui.widgets

import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.obvanex.R
import runtime.call

/**
 * What PaywallItems calls with the composer in hand: [painter] is `painterResource(id)`;
 * [actionRow] is the row of mode 1 (its click opens the AI privacy page). No file holds the row's
 * body: written as a list row, its text a stand-in in res/values/paywall_items.xml.
 */
object PainterHelper {
    fun painter(id: Int, composer: Composer, changed: Int): Painter = composer.call { painterResource(id) }

    fun actionRow(onClick: () -> Unit, composer: Composer, changed: Int) = composer.call {
        ListItem(
            headlineContent = { Text(stringResource(R.string.paywall_items_action_row)) },
            modifier = Modifier.clickable(onClick = onClick),
            leadingContent = { Icon(painterResource(R.drawable.baseline_info_24), contentDescription = null) },
        )
    }
}
