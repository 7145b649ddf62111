package screens

import androidx.compose.runtime.Composer

/**
 * The restart lambdas of the tree's screens with a value and a click, under the name
 * NotificationsScreen.kt gives them: the tree's app.ai.suggestions.ComposeLambda (kind 6 restarts
 * NotificationsScreen, kind 7 NotificationsContent), typed as the restart block the scope takes.
 */
class PairRestart(private val value: Any?, private val onClick: () -> Unit, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.ai.suggestions.ComposeLambda(value, onClick, changed, kind).invoke(composer, force)
    }
}

/**
 * The restart lambdas of the tree's screens over one value, under the name NotificationsScreen.kt
 * gives them: the tree's app.ai.suggestions.ContentLambda2 (kind 4: NotificationList through
 * ComposeUtilsKt.DataContent), typed as the restart block the scope takes.
 */
class DataRestart(private val changed: Int, private val kind: Int, private val data: Any?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        app.ai.suggestions.ContentLambda2(changed, kind, data).invoke(composer, force)
    }
}
