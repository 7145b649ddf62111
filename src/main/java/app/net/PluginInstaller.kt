/*
 * Registers a three-argument function on one of the client's pipelines, chosen by the phase number
 * fixed at construction. Each branch casts the function to Function3, so another function type
 * throws ClassCastException, and wraps it in a0_2 with its own tag.
 */
package app.net

import V7.a0_2

class PluginInstaller(
    val phase: Int
) : W7.a_2 {

    override fun a(
        client: O7.e_2,
        pipeline: Function<*>
    ) {
        // Any phase other than 0, 1 or 2 falls through to client.s.
        when (phase) {

            0 -> client.r.g(
                e8.a_2.j,
                a0_2(pipeline as Function3<*, *, *, *>, null, 3)
            )


            1 -> {
                // A new AfterState phase is inserted on client.t relative to e8.a_2.h before the
                // function is registered on it.
                val statePhase = Ja.x_2("AfterState", false, 9)
                client.t.f(e8.a_2.h, statePhase)
                client.t.g(statePhase, a0_2(pipeline as Function3<*, *, *, *>, null, 4))
            }

            2 -> client.t.g(
                e8.a_2.h,
                a0_2(pipeline as Function3<*, *, *, *>, null, 5)
            )


            else -> client.s.g(
                d8.f_2.n,
                a0_2(pipeline as Function3<*, *, *, *>, null, 6)
            )
        }
    }

    companion object {
        val requestPlugin = PluginInstaller(0)
        val stateAwarePlugin = PluginInstaller(1)
        val responsePlugin = PluginInstaller(2)
        val finalizePlugin = PluginInstaller(3)
    }
}
