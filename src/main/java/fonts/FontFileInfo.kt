package fonts

import androidx.core.provider.FontsContractCompat

/** Invented name of androidx.core's `FontsContractCompat.FontInfo` (a font file of a family). */
typealias FontFileInfo = FontsContractCompat.FontInfo

/** The name i_2 reads for `isItalic`. */
val FontsContractCompat.FontInfo.italic: Boolean get() = isItalic
