/*
 * Lazy-list item that passes its three flags unchanged to s0_2.p with a null first argument. It
 * does no branching and keeps no state.
 */
package app.terms

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.google.android.gms.internal.play_billing.s0_2

class FlaggedItemLambda(
    val canSubmit: Boolean,
    val isFirstOptionEnabled: Boolean,
    val isSecondOptionEnabled: Boolean
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        s0_2.p(null, canSubmit, isFirstOptionEnabled, isSecondOptionEnabled)
    }
}
