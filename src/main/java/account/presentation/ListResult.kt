package account.presentation

import androidx.compose.runtime.internal.ComposableLambda
import app.paywall.backIconSlot
import app.paywall.titleSlot

/**
 * The composable singletons of a settings page's top bar that the tree reads (app.paywall.EnergyCallbacks
 * and app.inbox.ScreenContentLambda): [a] its title, [scaffoldContent] its back button's icon.
 * Their bodies are in no file: written as a stand-in title text and the tree's back icon.
 */
object ListResult {
    @JvmField val a: ComposableLambda = titleSlot(536903831, com.obvanex.R.string.top_bar_title_account)
    @JvmField val scaffoldContent: ComposableLambda = backIconSlot(1010264133)
}
