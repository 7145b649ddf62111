/*
 * Error variant of the premium banner state, carrying only a message.
 */
package app.settings

data class ErrorState(
	val message: String,
) : PremiumBannerUiState() {
	override fun hashCode(): Int {
		return message.hashCode()
	}

	override fun toString(): String {
		return "Error(message=${message})"
	}
}
