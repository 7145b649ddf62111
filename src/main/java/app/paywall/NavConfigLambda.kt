/*
 * Each mode is an independent one-argument callback. invoke casts the argument to the type that
 * mode expects, then either changes it in place and returns Unit or returns a value. Mode 4 nests
 * a mode 3 instance under "settings_graph", and every mode outside 0 to 28 returns 500L.
 */
package app.paywall

import N2.L_2
import N2.M_2
import N2.T_2
import N2.X_2
import N2.a
import N2.b
import V0.j
import fb.c

import q.V_2

/** Shared lambda body for navigation, transition and builder blocks, selected by [mode]. */
class NavConfigLambda(val mode: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        // Evaluated on every call, though only modes 17 to 20 and 22 assign it.
        val argumentType: M_2 = T_2.j
        when (mode) {
            0 -> {
                // Negates the argument, so 120 becomes -120; a non-Int argument throws
                // ClassCastException.
                return -(o as Int)
            }
            1 -> {
                return -(o as Int)
            }
            2 -> {
                val element = o as Y8.f_2
                return if (element is Ea.y_2) element else null
            }
            3 -> {
                val popUpTo = o as X_2
                popUpTo.a = true
                return Unit
            }
            4 -> {
                val options = o as L_2
                // Passes a fresh mode 3 instance, which sets the received object's a to true, then
                // sets options.b.
                options.b("settings_graph", NavConfigLambda(3))
                options.b = true
                return Unit
            }
            5 -> {
                // Modes 5 to 11 and 23 to 26 do nothing with their argument beyond the cast and
                // alternate between returning V_2.b and q.T_2.a.
                o as q.n_2
                return V_2.b
            }
            6 -> {
                o as q.n_2
                return q.T_2.a
            }
            7 -> {
                o as q.n_2
                return V_2.b
            }
            8 -> {
                o as q.n_2
                return q.T_2.a
            }
            9 -> {
                o as q.n_2
                return V_2.b
            }
            10 -> {
                o as q.n_2
                return q.T_2.a
            }
            11 -> {
                o as q.n_2
                return V_2.b
            }
            12 -> {
                val scope = o as q.n_2
                // Modes 12 and 15 call q.n2.d, and modes 14 and 16 call q.n2.c. They pass 0 or 1
                // as second argument and the same r.e_2.s(300, 0, null, 6) value.
                return q.n2.d(scope, 0, r.e_2.s(300, 0, null, 6))
            }
            13 -> {
                o as q.n_2
                return q.T_2.a
            }
            14 -> {
                val scope = o as q.n_2
                return q.n2.c(scope, 0, r.e_2.s(300, 0, null, 6))
            }
            15 -> {
                val scope = o as q.n_2
                return q.n2.d(scope, 1, r.e_2.s(300, 0, null, 6))
            }
            16 -> {
                val scope = o as q.n_2
                return q.n2.c(scope, 1, r.e_2.s(300, 0, null, 6))
            }
            17, 18, 19, 20 -> {
                // Modes 17 to 20 share one body: the argument is given argumentType with a set to
                // true, and builder.a receives null.
                val builder = o as N2.h
                val argument = builder.a
                argument.c = argumentType
                argument.a = true
                builder.a(null)
                return Unit
            }
            21 -> {
                val semantics = o as V0.x_2
                semantics.j(V0.s_2.e, Unit)
                return Unit
            }
            22 -> {
                val builder = o as N2.h
                val argument = builder.a
                argument.c = argumentType
                // Unlike modes 17 to 20, a is false and builder.a receives an empty string.
                argument.a = false
                builder.a("")
                return Unit
            }
            23 -> {
                o as q.n_2
                return q.T_2.a
            }
            24 -> {
                o as q.n_2
                return V_2.b
            }
            25 -> {
                o as q.n_2
                return q.T_2.a
            }
            26 -> {
                o as q.n_2
                return V_2.b
            }
            27 -> {
                val semantics = o as V0.x_2
                V0.v_2.a(semantics)
                return Unit
            }
            28 -> {
                val json = o as fb.g_2
                json.c = true
                return Unit
            }
            else -> {
                return 500L
            }
        }
    }
}
