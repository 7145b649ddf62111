/*
 * A composable body shared by two constants, with kind choosing what it emits. Both branches check
 * the changed flags and the composer first, and skip the whole group when nothing needs redrawing.
 * Kind 0 passes the "Debug Menu" string to V.F5_2.d; any other kind passes the back-arrow
 * drawable, described as "Back", to V.v2_2.a.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContent implements Function2 {
    public static final ScreenContent DEBUG_MENU = new ScreenContent(0);
    public static final ScreenContent BACK_BUTTON = new ScreenContent(1);
    public final int kind;

    public ScreenContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.kind) {
            case 0:
                Composer menuComposer = (Composer) composerObj;
                // Example: changed = 6 gives 6 & 3 = 2, so if the composer is also skipping, the
                // content is not emitted again and skipToGroupEnd runs instead.
                if ((((Number) changedObj).intValue() & 3) != 2 || !menuComposer.getSkipping()) {
                    V.F5_2.d("Debug Menu", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, menuComposer, 6, 0, 262142);
                } else {
                    menuComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer backComposer = (Composer) composerObj;
                if ((((Number) changedObj).intValue() & 3) != 2 || !backComposer.getSkipping()) {
                    V.v2_2.a(l9.a_2.D(R.drawable.ic_arrow_back, backComposer, 0), "Back", null, 0L, backComposer, 48, 12);
                } else {
                    backComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
