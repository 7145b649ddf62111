package app.paywall2

// Állapot osztály
data class Error(val message: String) : PremiumUiState()
