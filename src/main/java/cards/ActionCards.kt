package cards

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * A card that leads on (app.ui3.itemContent variant 1, the account list's last item): its icon, its
 * title and the end icon, the whole card one tap ([onClick]). No file holds it; written from that caller.
 */
@Composable
fun ActionCard(
    modifier: Modifier,
    icon: Int,
    title: String,
    titleWeight: FontWeight,
    endIcon: Int,
    endIconTint: Long,
    onClick: () -> Unit,
) {
    Card(modifier = modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(
            Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(24.dp))
            Text(title, Modifier.weight(1f), fontWeight = titleWeight)
            Icon(painterResource(endIcon), contentDescription = null, tint = Color(endIconTint.toULong()), modifier = Modifier.size(24.dp))
        }
    }
}

/** One row of a [CardList] (app.ui3.itemContent's last variant): icons, colours (packed), title, tap. */
class CardItem(
    val icon: Int,
    val iconTint: Long,
    val highlighted: Boolean,
    val endIcon: Int,
    val endIconTint: Long,
    val title: String,
    val titleColor: Long,
    val onClick: () -> Unit,
)

/** The rows of [items] in one card, each a tap; a [highlighted] row's title is bold. */
@Composable
fun CardList(items: List<CardItem>, modifier: Modifier?) {
    Card(modifier = (modifier ?: Modifier).fillMaxWidth()) {
        Column {
            items.forEach { item ->
                Row(
                    Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    Icon(painterResource(item.icon), contentDescription = null, tint = Color(item.iconTint.toULong()), modifier = Modifier.size(24.dp))
                    Text(
                        item.title,
                        Modifier.weight(1f),
                        color = Color(item.titleColor.toULong()),
                        fontWeight = if (item.highlighted) FontWeight.Bold else null,
                    )
                    Icon(painterResource(item.endIcon), contentDescription = null, tint = Color(item.endIconTint.toULong()), modifier = Modifier.size(24.dp))
                }
            }
        }
    }
}
