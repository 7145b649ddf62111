/*
 * Two composable content bodies sharing one class, picked by id, that emit nothing; each only
 * decides whether the composer may skip its group.
 */
package app.timeline;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public static final ContentLambda INSTANCE$0 = new ContentLambda(0);
    public static final ContentLambda INSTANCE$1 = new ContentLambda(1);
    public final int id;

    public ContentLambda(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                Composer composer = (Composer) obj;
                // Skipping is considered only when the low two bits of the mask equal 2 and the
                // composer reports it is skipping. Example: mask 6 gives 6 & 3 = 2 and allows the
                // skip, while mask 1 gives 1 and returns at once.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl = composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
            // Same logic as id 0; any id other than 0 lands here.
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    Composer composerImpl2 = composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
