package material

import androidx.compose.runtime.Composer

/**
 * Invented name of the steps the tree's compiled composables take between two remembered values
 * (app.compose.util.AccountContent): [nextGroupSlot] closes the group in hand, opens the next one
 * under its key and reads its remembered slot.
 */
object ComposerSteps {
    @JvmStatic
    fun nextGroupSlot(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.rememberedValue()
    }

    /** `remember { SnackbarHostState() }` past its slot read (the account screen's): makes the state and stores it in the slot. */
    @JvmStatic
    fun rememberSnackbarState(composer: Composer): androidx.compose.material3.SnackbarHostState =
        androidx.compose.material3.SnackbarHostState().also { composer.updateRememberedValue(it) }
}
