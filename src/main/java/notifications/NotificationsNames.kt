package notifications

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.compose.util.NotificationCard
import app.notifications2.NotificationItemContent
import runtime.call

// The scheduled notifications screen's names as the tree's screen (app/compose/util/NotificationsScreen.kt) uses them.

/** The screen's view model. */
typealias NotificationsViewModel = app.notifications2.ScheduledNotificationsViewModel

/** The screen's state. */
typealias NotificationsUiState = app.notifications2.NotificationsState

/** The state once read: today's and tomorrow's notifications and the last update. */
typealias NotificationData = app.notifications2.Data

/** One notification's row. */
typealias NotificationItem = app.notifications2.ScheduledNotificationsViewEntity

/**
 * A card's content, the tree's [NotificationItemContent] (its divider hidden under the last card
 * and a lone card), as the card's Surface takes it: a composable lambda.
 */
class CardContent(isLast: Boolean, isOnly: Boolean, notification: NotificationItem, bottomPadding: Float) : (Composer, Int) -> Unit {
    private val content = NotificationItemContent(isLast, isOnly, notification, bottomPadding)

    override fun invoke(composer: Composer, changed: Int) = composer.call<Unit> { content() }
}

/** The restart lambda of [NotificationCard]. */
class CardRestart(
    private val isOnly: Boolean,
    private val isFirst: Boolean,
    private val isLast: Boolean,
    private val notification: NotificationItem,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        NotificationCard(isOnly, isFirst, isLast, notification, composer, updateChangedFlags(changed or 1))
}
