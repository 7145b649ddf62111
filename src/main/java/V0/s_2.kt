package V0

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * R8 holder of Compose UI's `SemanticsProperties` keys. [e] is a key of type Unit; no caller in
 * the tree tells which: SelectableGroup is taken (the fifth key in the library's order, the R8
 * letter's place).
 */
object s_2 {
    @JvmField
    val e: SemanticsPropertyKey<Unit> = SemanticsProperties.SelectableGroup

    /**
     * A key of type String, set from a state's text when it is not blank (StateSetterLambda kind
     * 10): Error, the one String key near the R8 letter's place (the 37th).
     */
    @JvmField
    val K: SemanticsPropertyKey<String> = SemanticsProperties.Error
}
