/*
 * Settings UI state holding the banner state, the user id and a flag, with value equality over all
 * three.
 */
package app.settings

class Data(
	val premiumBannerUiState: PremiumBannerUiState,
	val userId: String,
	val isGalsaLiaEnabled: Boolean,
) : SettingsUiState() {
	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		if (other !is Data) {
			return false
		}
		if (premiumBannerUiState != other.premiumBannerUiState) {
			return false
		}
		if (userId != other.userId) {
			return false
		}
		return isGalsaLiaEnabled == other.isGalsaLiaEnabled
	}

	override fun hashCode(): Int {
		// The hash uses the usual multiplier of 31; for example, hashes 1 and 2 with true (1231)
		// give (1*31+2)*31+1231 = 2254.
		return (((premiumBannerUiState.hashCode() * 31 + userId.hashCode()) * 31) + isGalsaLiaEnabled.hashCode())
	}

	override fun toString(): String {
		return "Data(premiumBannerUiState=${premiumBannerUiState}" + ", userId=${userId}" + ", isGalsaLiaEnabled=${isGalsaLiaEnabled})"
	}
}
