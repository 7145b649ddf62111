package layoutbase

import androidx.compose.foundation.layout.Arrangement

/** Invented name of `Arrangement`'s arrangements, as ComposeUtilsKt's rows read them: [START] is `Arrangement.Start`. */
object Arrangements {
    @JvmField
    val START: Arrangement.Horizontal = Arrangement.Start
}
