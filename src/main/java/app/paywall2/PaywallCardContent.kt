package app.paywall2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import runtime.call

/**
 * The premium page's plan card, an item of the list app.callbacks.SwitchLambda kind 18 builds
 * (`PaywallCardContent(plan, 1)`); its body stands in no file: written as a card of the plan's product, its last
 * purchase, and its end date where it has one.
 */
class PaywallCardContent(private val plan: PremiumPlanViewEntity, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.call {
        Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(plan.id)
                Text(plan.latestPurchaseDate)
                plan.expirationDate?.let { Text(it) }
            }
        }
    }
}
