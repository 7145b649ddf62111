/*
 * Composable callback that renders RootContent for variant 0 and AppScreensKt for any other
 * variant, passing the stored changed value with bit 0 set through b_2.F.
 */
package app.di;

import kotlin.Unit;
import d0.b_2;
import androidx.compose.runtime.Composer;
import app.ui7.AppScreensKt;
import ui.RootContent;

public final class PreviewLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final int variant;

    public final int changed;

    public PreviewLambda(int changed, int variant) {
        this.variant = variant;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // For example, a changed value of 0 becomes 1 and a changed value of 6 becomes 7
                // before b_2.F.
                RootContent.render(composer, b_2.F(this.changed | 1));
                return Unit.INSTANCE;
            default:
                AppScreensKt.render(composer, b_2.F(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
