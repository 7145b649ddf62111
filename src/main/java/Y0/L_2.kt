package Y0

/** R8 name of Compose UI's TextStyle (app.paywall.DigitAnimationContent's text style). */
typealias L_2 = androidx.compose.ui.text.TextStyle
