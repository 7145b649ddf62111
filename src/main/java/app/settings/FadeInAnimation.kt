/*
 * Suspends on the held animatable's b, passing G_2(1.0f) and 0.0f.
 */
package app.settings

import X.G_2
import X.U_2

class FadeInAnimation(private val animatable: U_2) {
    suspend operator fun invoke() {
        animatable.b(G_2(1.0f), 0.0f)
    }
}
