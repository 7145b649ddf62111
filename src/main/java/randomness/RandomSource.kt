package randomness

import kotlin.random.Random

/**
 * Invented name of kotlin's `Random` holder, as app.ai.suggestions.StepIndicator reads it: [DEFAULT] is
 * `Random.Default`, [platform] the default random that `Random.Default` hands its calls to.
 */
object RandomSource {
    @JvmField
    val DEFAULT: Random = Random.Default

    @JvmField
    val platform: Random = Random.Default
}
