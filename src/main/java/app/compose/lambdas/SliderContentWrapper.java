package app.compose.lambdas;

import java.util.List;

/**
 * The kind picks which composable is replayed. Field meaning changes with the constructor, so each
 * case casts to whatever its constructor stored.
 */
public final class SliderContentWrapper implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final boolean onAction;
    public final Object items;
    public final Object payload;
    public final Object state;
    public final int changed;

    /**
     * Here the String goes into state while the function goes into items.
     */
    public SliderContentWrapper(Object obj, Object obj2, String str, boolean z6, kotlin.Function function, int i, int i10) {
        this.kind = i10;
        this.target = obj;
        this.payload = obj2;
        this.state = str;
        this.onAction = z6;
        this.items = function;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast is shared by every kind; obj must always be the composer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.kind) {
            case 8:
                a.a_2.r((androidx.glance.GlanceModifier) this.target, (widget.WidgetTimeline) this.payload, (String) this.state, this.onAction, (kotlin.jvm.functions.Function3) this.items, composer, d0.b_2.F(this.changed | 1));
                return U8.C_2.a;
            // The other kinds (other screens' composables whose bodies are in no file) are moved as they stand to
            // SliderContentWrapperOtherKinds.java (out of the build); kind 8 restarts the timeline widget's list.
            default:
                throw new IllegalArgumentException("SliderContentWrapper kind " + this.kind + " is not in the build");
        }
    }
}
