/*
 * Pro status snapshot; defaults mean still loading and not pro.
 */
package app.paywall3

data class ProSubscriptionState(
  val isPro: Boolean = false,
  val isLoading: Boolean = true,
  val error: Throwable? = null,
  val activeEntitlements: Set<String> = emptySet()
)
