package runtime

import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope

/** Invented name of runtime's effect statics, with the composer in hand (only the members the built tree calls). */
object Effects {
    /** `rememberCoroutineScope()`'s scope: runtime's `createCompositionCoroutineScope` (as `d0.b_2.o`). */
    fun compositionScope(composer: Composer): CoroutineScope = d0.b_2.o(composer)
}
