package app.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composer
import d0.j
import r8compose.packed

/** The app's colour helpers that the tree calls with the composer in hand. */
object AppColors {
    /**
     * The label colour of a selected chip (app/ai/suggestions/ComposableSlotLambda kind 4, whose selected
     * container is the scheme's primary): the colour on primary.
     */
    fun selectedChipLabelColor(composer: Composer): Long = (composer.j(V.z0_2.a) as ColorScheme).onPrimary.packed()
}
