/*
 * Banner state holding the package that offers a free trial; hashing and text use only it.
 */
package app.settings

import app.paywall2.PremiumPackageViewEntity

data class FreeTrialState(
	val proPackage: PremiumPackageViewEntity,
) : PremiumBannerUiState() {
	override fun hashCode(): Int {
		return proPackage.hashCode()
	}

	override fun toString(): String {
		return "FreeTrial(proPackage=${proPackage})"
	}
}
