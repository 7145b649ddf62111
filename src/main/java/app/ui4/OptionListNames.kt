package app.ui4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import runtime.call

/** `AppUiHelpers.optionList` as the Kotlin PaywallItems names it (and `optionRow` as app.ui2.ComposeContentLambda kind 13 does) (the facade of the out merge AppUiHelpers.kt is no Kotlin classifier). */
typealias AppUiHelpers = OptionListNames

/**
 * PaywallItems modes 2 and 4: a list of rows (string ids, app.paywall.features.FeatureLists), each
 * running the one click it is handed (the help site). No file holds its body; written as a column
 * of list rows.
 */
object OptionListNames {
    fun optionList(items: List<Int>, onClick: () -> Unit, composer: Composer, changed: Int) = composer.call {
        Column {
            for (item in items) {
                ListItem(
                    headlineContent = { Text(stringResource(item)) },
                    modifier = Modifier.clickable(onClick = onClick),
                )
            }
        }
    }

    /**
     * app.ui2.ComposeContentLambda kind 13 (the paywall's packages): a package's row, selected or not, handing
     * the package to [onSelect] on a click: the tree's package button, [Paywall.showPackageOption].
     */
    @Suppress("UNCHECKED_CAST")
    fun optionRow(entry: premium.PremiumPackage, isSelected: Boolean, onSelect: (Any?) -> Unit, composer: Composer, changed: Int) =
        composer.call { Paywall.showPackageOption(entry, isSelected, onSelect as (premium.PremiumPackage) -> Unit) }

    /**
     * app.ui2.ComposeContentLambda kind 16 (the premium page's plan): its body stands in no file; written as a card
     * of the plan's product and, if it ends, its end date, with a text button running [onClick] (its label a
     * placeholder text).
     */
    fun showPlanCards(plan: app.plans.PlanState, onClick: () -> Unit, composer: Composer, changed: Int) = composer.call {
        androidx.compose.material3.Card(Modifier.fillMaxWidth().padding(16.dp)) {
            Column(Modifier.padding(16.dp)) {
                Text(plan.id)
                plan.expirationDate?.let { Text(it) }
                androidx.compose.material3.TextButton(onClick = onClick) { Text(stringResource(com.obvanex.R.string.plan_card_manage)) }
            }
        }
    }
}
