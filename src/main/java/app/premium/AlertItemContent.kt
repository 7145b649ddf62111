/*
 * Renders one lazy-list item, with `kind` choosing the layout. Kind 0 draws a section header and a
 * promo card for all-day alerts, and any other kind draws an InfoCard. Both branches remember a
 * ContextAction built from context, name, scope and hostState, so the click handler is rebuilt
 * only when one of those changes. The plain `callback` and the remembered action are passed
 * together to the card as its two handlers.
 */
package app.premium

import V.b5_2
import V.z0_2
import V.a
import V.q

import actions.ContextAction

import android.content.Context
import android.text.SpannableStringBuilder

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cards.PromoCard
import components.InfoCard
import icons.iconPainter
import kotlinx.coroutines.CoroutineScope
import strings.getString
import text.annotatedText
import theme.CardIconColor
import ui.SectionHeader

class AlertItemContent(
    val callback: () -> Unit,
    val context: Context,
    val name: String,
    val scope: CoroutineScope,
    val hostState: b5_2,
    val kind: Int,
) : (LazyItemScope, Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(itemScope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the change flags report nothing new and the composer is skipping, the item
                // keeps its previous output and nothing below runs.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val description = SpannableStringBuilder(getString(composer, R.string.premium_all_day_alerts_description)).toString()
                // The string goes through SpannableStringBuilder and back to a plain String before
                // it is turned into annotated text for the card.
                val displayText = annotatedText(description, 0L, composer, 1)
                SectionHeader(null, getString(composer, R.string.premium_all_day_alerts_title), composer, 0)
                val icon = iconPainter(2131232200, composer, 0)
                val colors = z0_2.a
                val iconColor = composer.consume(colors).a
                val upgradeText = getString(composer, R.string.premium_all_day_alerts_upgrade_text)
                val textColor = composer.consume(colors).q
                // The replaceable group wraps only the remembered click action, so its slot stays
                // in the same place on every recomposition.
                composer.startReplaceableGroup(1216928356)
                val context = this.context
                val isChanged = composer.changedInstance(context)
                val name = this.name
                val isChanged2 = isChanged or composer.changed(name)
                val scope = this.scope
                val isChanged3 = isChanged2 or composer.changedInstance(scope)
                val hostState = this.hostState
                val isChanged4 = isChanged3 or composer.changed(hostState)
                var remembered = composer.rememberedValue()
                // The action is rebuilt when any of the four inputs differs from the last
                // composition or no value is stored yet. Otherwise the earlier instance is reused,
                // which keeps the card's click handler stable.
                if (isChanged4 || remembered === Composer.Empty) {
                    // The last argument selects the ContextAction's behaviour; this branch passes
                    // 3 and the other branch passes 12.
                    remembered = ContextAction(context, name, scope, hostState, 3)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.endReplaceableGroup()
                // The card receives both `callback` and the remembered onClick as separate
                // handlers.
                PromoCard(null, icon, iconColor, upgradeText, textColor, displayText, this.callback, onClick, composer, 0, 1)
            }
            else -> {
                // Every kind other than 0 uses the same skip check as the first branch before
                // composing the InfoCard.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val boxModifier = Modifier.padding(top = 16.dp)
                val iconColor = CardIconColor
                composer.startReplaceableGroup(657219077)
                val context = this.context
                val isChanged6 = composer.changedInstance(context)
                val name = this.name
                val isChanged7 = isChanged6 or composer.changed(name)
                val scope = this.scope
                val isChanged8 = isChanged7 or composer.changedInstance(scope)
                val hostState = this.hostState
                val isChanged9 = isChanged8 or composer.changed(hostState)
                var remembered = composer.rememberedValue()
                if (isChanged9 || remembered === Composer.Empty) {
                    remembered = ContextAction(context, name, scope, hostState, 12)
                    composer.updateRememberedValue(remembered)
                }
                val onClick = remembered as () -> Unit
                composer.endReplaceableGroup()
                // The InfoCard gets the same kind of remembered action, built with selector 12,
                // next to the plain callback.
                InfoCard(boxModifier, 2131231587, iconColor, 2131821139, 2131821135, 2131821132, null, this.callback, onClick, composer, 1572870, 0)
            }
        }
    }
}
