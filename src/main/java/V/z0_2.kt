package V

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import r8compose.packed

/** R8 holder of Material 3's ColorSchemeKt statics: `a` is `LocalColorScheme`, `e` its internal `fromToken` (packed). */
object z0_2 {
    @JvmField
    val a = LocalColorScheme

    internal fun e(scheme: ColorScheme, token: ColorSchemeKeyTokens): Long = scheme.fromToken(token).packed()
}
