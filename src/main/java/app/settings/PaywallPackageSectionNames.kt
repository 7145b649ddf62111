package app.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.paywall2.NotPremium
import app.paywall2.PremiumPackageViewEntity
import com.obvanex.R
import runtime.call

/*
 * The names the paywall's sections (app.ui2.ComposeContentLambda kinds 13 and 14, built by the paywall's list,
 * app.lambdas.MultiplexLambda kind 6) read and no file holds, written from those readers.
 */

/** Kind 13's list state: the paywall's packages with the selected one (the premium view model's [NotPremium]). */
typealias OptionsState = NotPremium

/** One entry of kind 13's list: a package ([PremiumPackageViewEntity]). */
typealias OptionEntry = PremiumPackageViewEntity

/** The entries: the packages. */
val NotPremium.options: List<PremiumPackageViewEntity> get() = packages

/** The selected entry's key: the selected package's id. */
val NotPremium.selectedKey: String? get() = selectedPackageId

/** An entry's key: the package's id. */
val PremiumPackageViewEntity.key: String get() = id

/** The labels of kind 14's three text buttons (the paywall's terms, restore and privacy links): a text each. */
object SettingsLabels {
    @JvmField
    val topLabel = ButtonLabel(R.string.paywall_terms_button)

    @JvmField
    val middleLabel = ButtonLabel(R.string.premium_restore)

    @JvmField
    val bottomLabel = ButtonLabel(R.string.paywall_privacy_button)
}

/** A text button's content (`RowScope.() -> Unit`, as Compose compiles it): the text [id]. */
class ButtonLabel(private val id: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = composer.call { Text(stringResource(id)) }
}
