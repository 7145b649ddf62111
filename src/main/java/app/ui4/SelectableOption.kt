@file:JvmName("AppUiHelpers")
@file:JvmMultifileClass

package app.ui4

import androidx.compose.runtime.Composable
import app.paywall2.PremiumPackageViewEntity

/**
 * The paywall's package option as app.compose.lambdas.FlagLambda kind 7 restarts it (in no file under this name): the
 * tree's package button, [Paywall.showPackageOption] (the same package, selected flag and callback).
 */
@Composable
fun showSelectableOption(premiumPackage: PremiumPackageViewEntity, isSelected: Boolean, onSelect: (Any?) -> Unit) =
    Paywall.showPackageOption(premiumPackage, isSelected, onSelect)
