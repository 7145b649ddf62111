package app.di

import android.content.Intent
import androidx.core.util.Consumer
import app.navigation.AccountNav

/**
 * The activity's new-intent listener that app.callbacks.SwitchLambda kind 15 registers (and app.ui.compose2
 * DisposableResult kind 3 takes off again), written from those calls: kind 0 hands each new intent to the
 * navigation controller as a deep link, the listener Navigation's own hosts register.
 */
class DeepLinkConsumer(private val navController: AccountNav, private val kind: Int) : Consumer<Intent> {
    override fun accept(value: Intent) {
        navController.handleDeepLink(value)
    }
}
