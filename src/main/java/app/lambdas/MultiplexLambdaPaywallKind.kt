package app.lambdas

import android.content.Context
import app.callbacks.LazyListScope
import app.paywall2.NotPremiumState
import app.paywall2.PremiumUiState
import app.ui.compose2.ComposableLambda
import app.ui2.ComposeContentLambda

// Kind 6 of R8's MultiplexLambda, the paywall's list (its header, benefits and comparison items, the offer
// section over NotPremiumState and the context section, its footer), moved here as it stood out of
// MultiplexLambda.kt (whose other kinds are library copies or stand moved into built files), with the class it
// is built in. Out of the build: the built class is MultiplexLambdaDateKind.kt; this kind waits for
// app.ui2.ComposeContentLambda kinds 13 and 14 (the offer and context sections, in the out
// app/ui2/ComposeContentLambda.kt, the editor's issue) and PremiumUiState's header, benefits, comparison and
// footer items, which no file holds; no file builds it.

class MultiplexLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val caseId: Int,
) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? {
        when (caseId) {
            6 -> {
                val lambdaContent = p as LazyListScope
                // Items are added in display order: header, benefits, comparison, the two composed
                // sections, then the footer.
                lambdaContent.item(PremiumUiState.header)
                lambdaContent.item(PremiumUiState.benefits)
                lambdaContent.item(PremiumUiState.comparison)
                val premiumContent = ComposeContentLambda(
                    13,
                    captured1 as NotPremiumState,
                    captured2 as (Any?) -> Any?,
                )
                lambdaContent.item(ComposableLambda(-1366454746, premiumContent, true))
                val contextContent = ComposeContentLambda(
                    14,
                    captured3 as Context,
                    captured4 as () -> Any?,
                )
                lambdaContent.item(ComposableLambda(-1308472473, contextContent, true))
                lambdaContent.item(PremiumUiState.footer)
            }
        }
        return Unit
    }
}
