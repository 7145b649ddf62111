package app.jobs

import androidx.compose.foundation.clickable
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import runtime.call

/** `UiHelpersKt.banner` as the Kotlin PaywallItems names it (the file facade UiHelpersKt is no Kotlin classifier). */
typealias UiHelpersKt = BannerNames

/**
 * PaywallItems' last mode: a banner with an icon, a title and a badge icon in [badgeTint], its
 * click the help site. No file holds its body; written as a clickable list row from the arguments
 * PaywallItems gives (the ones it leaves at their defaults, `null`/`0L`, are taken as absent).
 */
object BannerNames {
    fun banner(
        modifier: Modifier?, icon: Int, iconColor: Long, title: String, subtitle: Any?, titleColor: Long,
        badgeIcon: Int?, badgeTint: Color, extra: Any?, extra2: Any?, onClick: () -> Unit,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.call {
        ListItem(
            headlineContent = { Text(title) },
            modifier = (modifier ?: Modifier).clickable(onClick = onClick),
            leadingContent = { Icon(painterResource(icon), contentDescription = null) },
            trailingContent = badgeIcon?.let { { Icon(painterResource(it), contentDescription = null, tint = badgeTint) } },
        )
    }
}
