// DefaultValueProvider's other kinds, moved as they stood out of DefaultValueProvider.java (which keeps kinds 0-9, the
// `mutableStateOf(false)` defaults, 15, the editor's Start action, 21 and 25, and is in the build): library composition-local and
// remember defaults over R8 holders that no file identifies (LocalLifecycleOwner's error, dispatchers, an OkHttp client, Material 3's
// colour scheme, kinds 23/24 of app/content's two locals, 16 ktor's plugin registry default `Attributes(true)`). Out of the build.
package app.ui.content;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * A single class serves many default-value factories, selected by kind, instead of one class per
 * default.
 */
public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 10:
                // Reading this static only forces class initialisation; the factory itself returns
                // null.
                d0.b1_2 composableCache = I.t_2.a;

                return null;

            case 11:
                return new m1.j_2(0L);

            case 12:
                return new m1.j_2(0L);

            case 13:
                // Reached only when no value was provided; failing here surfaces a missing
                // provider instead of returning a default.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");

            case 14:
                // Like kinds 10, 17 and 19, this touches a static for initialisation and then
                // yields null.
                d0.D_2 que = L2.a_2.a;

                return null;

            case 16:
                return new o8.i_2();

            case 17:
                d0.D_2 que2 = P.h.a;

                return null;

            case 18:
                La.e_2 coroutineDispatcher = Ea.Q_2.a;

                return La.d_2.o;

            case 19:
                d0.D_2 que3 = T.N_2.a;

                return null;

            case 20:
                return T.n0_2.b;

            case 22:
                kb.s_2 builder = new kb.s_2();
                return new kb.t_2(builder);

            case 23:
                d0.b1_2 composablecache = U3.l_2.a;

                return U3.b_2.a;

            case 24:
                return U3.i_2.a;

            case 26:
                float f = V.j_2.a;
                return V.E1_2.a;

            case 27:
                d0.D_2 que4 = V.y_2.a;

                return V.O1_2.a;

            case 28:
                d0.D_2 que5 = V.y_2.a;

                return V.Q1.a;

            default:
                // Every colour argument is zero; the trailing -1 and 65535 are passed as-is.
                return V.z0_2.h(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
        }
    }
}
