package theme

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import d0.j
import r8compose.packed

/** The theme's colour that app/ui2 ComposableSlotLambda kind 1 reads for a filled button's label (the composer by hand). */
object ThemeColors {
    /** The label over the button's primary container: the scheme's onPrimary, packed. */
    @JvmStatic
    fun buttonContentColor(composer: Composer): Long = composer.j(LocalColorScheme).onPrimary.packed()
}
