package app.paywall

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import runtime.call

/**
 * A text slot (`(Composer, Int) -> Unit`): the title of one of the settings pages' top bars that
 * [EnergyCallbacks] and app.inbox.ScreenContentLambda draw, or one of [ItemContent]'s slots. Their
 * bodies are in no file; written as the text of [textId] (stand-in texts in
 * res/values/top_bar_titles.xml).
 */
class TextSlot(private val textId: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        composer.call { Text(stringResource(textId)) }
    }
}

/** A top bar's title slot over [TextSlot], as the tree's singletons hold them. */
internal fun titleSlot(key: Int, textId: Int): ComposableLambda = composableLambdaInstance(key, false, TextSlot(textId))

/**
 * A top bar's back button icon: the tree's back icon and its description ([ContentLambda] kind 4,
 * the icon [ItemLambdas].Entry1 gives kind 0's button), which every even kind of [EnergyCallbacks]
 * draws in an icon button running its back callback.
 */
internal fun backIconSlot(key: Int): ComposableLambda = composableLambdaInstance(key, false, ContentLambda.Lambda4)

/** The four slots [ItemLambdas] entries 5, 7, 8 and 9 take; their bodies are in no file (text slots). */
object ItemContent {
    @JvmField val Header = TextSlot(com.obvanex.R.string.item_content_header)
    @JvmField val Footer = TextSlot(com.obvanex.R.string.item_content_footer)
    @JvmField val Trailing = TextSlot(com.obvanex.R.string.item_content_trailing)
    @JvmField val Body = TextSlot(com.obvanex.R.string.item_content_body)
}
