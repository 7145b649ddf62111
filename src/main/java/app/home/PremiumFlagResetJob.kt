/*
 * If premiumFlag is true, waits 500 ms and then reports false through onChange; otherwise it
 * returns at once.
 */
package app.home

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

internal class PremiumFlagResetJob(
    private val onChange: (Boolean) -> Unit,
    private val premiumFlag: MutableState<Boolean>,
) {
    suspend fun run() {
        if (premiumFlag.value) {
            delay(500L)
            onChange(false)
        }
    }
}
