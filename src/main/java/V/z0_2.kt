package V

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import d0.j
import r8compose.color
import r8compose.packed

/** R8 holder of Material 3's ColorSchemeKt statics: `a` is `LocalColorScheme`, `e` its internal `fromToken` (packed). */
object z0_2 {
    @JvmField
    val a = LocalColorScheme

    internal fun e(scheme: ColorScheme, token: ColorSchemeKeyTokens): Long = scheme.fromToken(token).packed()

    /** `contentColorFor(color)` on the current scheme, packed (Unspecified where none matches). */
    @JvmStatic
    fun b(color: Long, composer: Composer): Long = composer.j(LocalColorScheme).contentColorFor(color(color)).packed()

    /** `ColorSchemeKeyTokens.value`: the token's colour in the current scheme, packed. */
    @JvmStatic
    internal fun f(token: ColorSchemeKeyTokens, composer: Composer): Long = composer.j(LocalColorScheme).fromToken(token).packed()
}
