package app.compose.util

import androidx.compose.runtime.Composer

/** `ComposeUtilsKt.actionCard` as the Kotlin PaywallItems names it (the facade of the out merge ComposeUtilsKt.kt is no Kotlin classifier). */
typealias ComposeUtilsKt = ActionCardNames

/**
 * PaywallItems mode 3's button, its click the cloud privacy page: the tree's [TextActionButton]
 * (TextActionButton.kt, moved out of the merge), the one function of that shape there.
 */
object ActionCardNames {
    fun actionCard(onClick: () -> Unit, composer: Composer, changed: Int) = TextActionButton(onClick, composer, changed)
}
