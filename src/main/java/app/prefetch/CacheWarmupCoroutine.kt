/*
 * Suspends on one call on the held object, passing the default mutate priority.
 */
package app.prefetch

import V.V5_2
import V.c
import androidx.compose.foundation.MutatePriority

class CacheWarmupCoroutine(val cacheWarmer: V5_2) {
    suspend fun run() {
        cacheWarmer.c(MutatePriority.Default)
    }
}
