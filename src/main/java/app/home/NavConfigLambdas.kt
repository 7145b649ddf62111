package app.home

/**
 * The home graph's transition and argument builders: [app.paywall.NavConfigLambda] of [mode],
 * typed by the slot it fills (an enter or exit transition, a NavArgumentBuilder block); each of
 * those takes its receiver as the R8 lambda's one argument.
 */
@Suppress("UNCHECKED_CAST")
fun <F> NavConfigLambda(mode: Int): F = app.paywall.NavConfigLambda(mode) as F
