package app.subscription

import androidx.compose.runtime.internal.ComposableLambda
import app.paywall.backIconSlot
import app.paywall.titleSlot

/**
 * The composable singletons of a settings page's top bar that the tree reads (app.paywall.EnergyCallbacks
 * and app.inbox.ScreenContentLambda): [surfaceContent] its title, [scaffoldContent] its back button's icon.
 * Their bodies are in no file: written as a stand-in title text and the tree's back icon.
 */
object SubscriptionComposables {
    @JvmField val surfaceContent: ComposableLambda = titleSlot(1009567322, com.obvanex.R.string.top_bar_title_subscription)
    @JvmField val scaffoldContent: ComposableLambda = backIconSlot(414659164)
}
