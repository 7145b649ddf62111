package e7

/**
 * The timeline's state under its R8 name that app.compose.lambdas.SliderContentWrapper's default kind passes to the
 * composable it restarts. Its two flags are the members the tree reads (app.network.DispatchingLambda kind
 * 18 runs its callback while neither is set); nothing in the tree builds it.
 */
class e_2(@JvmField val g: Boolean, @JvmField val d: Boolean)
