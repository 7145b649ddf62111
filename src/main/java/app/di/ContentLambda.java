/*
 * Composable body that renders RootContent unless its group can be skipped.
 */
package app.di;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import ui.RootContent;

public final class ContentLambda implements Function2<Object, Object, Object> {

    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // Skips only when the low two flag bits equal 2 and the composer allows skipping; for
        // example, flags of 2 skip, while flags of 0 or 1 render.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            RootContent.render(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
