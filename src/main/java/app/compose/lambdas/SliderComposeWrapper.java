package app.compose.lambdas;

import java.util.ArrayList;

/**
 * Holds the arguments of one composable call so it can be replayed. Fields are shared by kind, so
 * their meaning depends on the constructor used.
 */
public final class SliderComposeWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object items;
    public final androidx.compose.ui.Modifier modifier;
    public final Object startValue;
    public final long firstColor;
    public final long secondColor;
    public final Object onAction;
    public final Object extraArgument;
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


    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts in each case must match the types stored by the constructor that set kind, or
        // a ClassCastException follows.
        switch (this.kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Mark the changed flags so the call recomposes with forced state.
                int changedFlags = d0.b_2.F(this.changed | 1);
                l9.a_2.e(this.modifier, (ArrayList) this.items, (DurationSliderTick) this.startValue, this.firstColor, this.secondColor, (kotlin.jvm.functions.Function1) this.onAction, (kotlin.jvm.functions.Function1) this.extraArgument, composer, changedFlags);
                return U8.C_2.a;
            }
            // Kinds 1 and 2 (other screens' composables) and 3 (a floating action button) are moved as they stand to
            // SliderComposeWrapperOtherKinds.java (out of the build); only the editor's length slider is here.
            default:
                throw new IllegalArgumentException("SliderComposeWrapper kind " + this.kind + " is not the editor's");
        }
    }
}
