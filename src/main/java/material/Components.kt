package material

/** Invented name of Material 3's components, as app.ui2.ComposeContentLambda's kinds call them with the composer in hand: [Buttons]. */
typealias Components = Buttons
