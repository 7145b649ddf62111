/*
 * Captures the arguments of one of three composable calls so the call can be replayed later as a
 * Function2 whose first argument is the Composer and whose second is ignored. Each constructor
 * fixes kind to 0, 1 or 2 and stores its arguments in shared fields whose types differ by kind.
 * invoke casts them back and forwards them to l9.a_2.e, sb.c_2.y or P4.a_2.b together with changed
 * ORed with 1 and passed through d0.b_2.F.
 */
package app.compose.lambdas;

import java.util.ArrayList;
import java.util.List;

public final class SliderComposeWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Declared as Object because it holds an ArrayList for kind 0, a List for kind 1 and a D8.C_2
     * for kind 2; the matching cast in invoke must change with the constructor.
     */
    public final Object items;
    public final androidx.compose.ui.Modifier modifier;
    public final Object startValue;
    public final long firstColor;
    public final long secondColor;
    /**
     * Holds a Function1 for kinds 0 and 1 but a W5.B_2 for kind 2.
     */
    public final Object onAction;
    /**
     * Holds a Function1 for kind 0 and a Function0 for kinds 1 and 2; kind 1 takes it before
     * onAction in its constructor and passes it in that same order to sb.c_2.y.
     */
    public final Object extraArgument;
    /**
     * Caller's flags, kept unchanged; each invoke ORs in 1, so 4 becomes 5 and 5 stays 5 before
     * d0.b_2.F sees it.
     */
    public final int changed;

    public SliderComposeWrapper(androidx.compose.ui.Modifier modifier, ArrayList items, DurationSliderTick startValue, long firstColor, long secondColor, kotlin.jvm.functions.Function1 onAction, kotlin.jvm.functions.Function1 extraArgument, int changed) {
        this.kind = 0;
        this.modifier = modifier;
        this.items = items;
        this.startValue = startValue;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.onAction = onAction;
        this.extraArgument = extraArgument;
        this.changed = changed;
    }


    public SliderComposeWrapper(androidx.compose.ui.Modifier modifier, List items, B6.J_2 startValue, long firstColor, long secondColor, kotlin.jvm.functions.Function0 extraArgument, kotlin.jvm.functions.Function1 onAction, int changed) {
        this.kind = 1;
        this.modifier = modifier;
        this.items = items;
        this.startValue = startValue;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.extraArgument = extraArgument;
        this.onAction = onAction;
        this.changed = changed;
    }

    public SliderComposeWrapper(androidx.compose.ui.Modifier modifier, D8.C_2 items, long firstColor, long secondColor, W5.B_2 startValue, W5.B_2 onAction, kotlin.jvm.functions.Function0 extraArgument, int changed) {
        this.kind = 2;
        this.modifier = modifier;
        this.items = items;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.startValue = startValue;
        this.onAction = onAction;
        this.extraArgument = extraArgument;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Mark the changed flags so the call recomposes with forced state.
                int changedFlags = d0.b_2.F(this.changed | 1);
                l9.a_2.e(this.modifier, (ArrayList) this.items, (DurationSliderTick) this.startValue, this.firstColor, this.secondColor, (kotlin.jvm.functions.Function1) this.onAction, (kotlin.jvm.functions.Function1) this.extraArgument, composer, changedFlags);
                return U8.C_2.a;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = d0.b_2.F(this.changed | 1);
                sb.c_2.y(this.modifier, (List) this.items, (B6.J_2) this.startValue, this.firstColor, this.secondColor, (kotlin.jvm.functions.Function0) this.extraArgument, (kotlin.jvm.functions.Function1) this.onAction, composer, changedFlags);
                return U8.C_2.a;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changedFlags = d0.b_2.F(this.changed | 1);
                // For kind 2, startValue and onAction are both W5.B_2 and go in as the fifth and
                // sixth arguments, after the two colors.
                P4.a_2.b(this.modifier, (D8.C_2) this.items, this.firstColor, this.secondColor, (W5.B_2) this.startValue, (W5.B_2) this.onAction, (kotlin.jvm.functions.Function0) this.extraArgument, composer, changedFlags);
                return U8.C_2.a;
            }
            // Kind 3 (a floating action button, a library copy) is moved as it stands to SliderComposeWrapperOtherKinds.java
            // (out of the build).
            default:
                // The three constructors set only 0, 1 or 2, and kind is final, so this throw is
                // reached only if kind holds some other value.
                throw new IllegalArgumentException("SliderComposeWrapper kind " + this.kind + " is in SliderComposeWrapperOtherKinds.java");
        }
    }
}
