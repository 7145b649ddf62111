package rows

import androidx.compose.runtime.Composer
import runtime.call

/**
 * The top bar with a back arrow of the tree's screens as a composable lambda (an R8 kind group;
 * written from its caller NotificationsContent, which uses kind 3: the scheduled notifications'
 * title): the written navigation.BackTopBar.
 */
class BackTopBar(private val kind: Int, private val onBackClick: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        composer.call<Unit> { navigation.BackTopBar("Scheduled notifications", onBackClick) }
}
