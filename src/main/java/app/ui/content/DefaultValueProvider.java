/*
 * Zero-argument function whose result depends on the kind fixed at construction; several kinds
 * share one body, and kinds without a case throw.
 */
package app.ui.content;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DefaultValueProvider implements Function0 {
    public final int kind;

    public DefaultValueProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 9 each call d0.b_2.x(Boolean.FALSE) anew on every invoke; 15 returns
        // Unit.INSTANCE, 21 a new T5.e_2, and 25 passes U6.j_2.PREMIUM to the same x.
        switch (this.kind) {
            case 0:
                return d0.b_2.x(Boolean.FALSE);

            case 1:
                return d0.b_2.x(Boolean.FALSE);

            case 2:
                return d0.b_2.x(Boolean.FALSE);

            case 3:
                return d0.b_2.x(Boolean.FALSE);

            case 4:
                return d0.b_2.x(Boolean.FALSE);

            case 5:
                return d0.b_2.x(Boolean.FALSE);

            case 6:
                return d0.b_2.x(Boolean.FALSE);

            case 7:
                return d0.b_2.x(Boolean.FALSE);

            case 8:
                return d0.b_2.x(Boolean.FALSE);

            case 9:
                return d0.b_2.x(Boolean.FALSE);

            case 15:
                return Unit.INSTANCE;

            case 21:
                return new T5.e_2();

            case 25:
                return d0.b_2.x(U6.j_2.PREMIUM);

            // Any kind not listed, such as 10 or 30, throws IllegalStateException naming that
            // kind.
            default:
                // The other kinds (library defaults over R8 holders) stand in DefaultValueProviderOtherKinds.java, out of the build.
                throw new IllegalStateException("DefaultValueProvider kind " + this.kind);
        }
    }
}
