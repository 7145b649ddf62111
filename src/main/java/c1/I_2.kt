package c1

import androidx.compose.ui.text.font.FontWeight

/** R8 name of Compose's `FontWeight`. */
typealias I_2 = FontWeight

/** FontWeight.Normal (the companion's weights in R8's letters; only the one the tree reads). */
val FontWeight.Companion.x: FontWeight get() = Normal

/**
 * FontWeight.SemiBold: the weight the tree reads as `u` (a dialog's title, app.inbox.ScreenContentLambda
 * kind 2). Which weight R8's letter stands for is not shown in the tree; SemiBold is a guess.
 */
val FontWeight.Companion.u: FontWeight get() = SemiBold
