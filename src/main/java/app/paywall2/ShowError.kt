package app.paywall2

// Esemény osztály
data class ShowError(val message: String) : PremiumUiEvent()
