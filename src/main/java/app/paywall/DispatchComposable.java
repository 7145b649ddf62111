/*
 * Reruns one of seven composable functions chosen by index, each taking a single Function0
 * argument. It passes the captured content together with the captured changed flags. Compose can
 * call it to restart the chosen function with the same inputs.
 */
package app.paywall;

import app.compose.util.ComposeUtilsKt;
import app.ui4.AppUiHelpers;
import app.ui7.AppScreensKt;

public final class DispatchComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 content;
    public final int index;
    public final int changed;

    public DispatchComposable(int changed, int index, kotlin.jvm.functions.Function0 content) {
        this.index = index;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // Flags come from the captured changed field with bit 0 set, so changed = 0 becomes 1 and
        // 4 becomes 5.
        int updatedFlags = d0.b_2.F(this.changed | 1);
        int index = this.index;
        kotlin.jvm.functions.Function0 content = this.content;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((Integer) changedObj).intValue();
        switch (index) {
            case 0:
                AppScreensKt.InfoCards(content, composer, updatedFlags);
                break;
            case 1:
                l9.a_2.h(content, composer, updatedFlags);
                break;
            case 2:
                q3.t_2.e(content, composer, updatedFlags);
                break;
            case 3:
                AppScreensKt.BackHeader(content, composer, updatedFlags);
                break;
            case 4:
                l9.a_2.a(content, composer, updatedFlags);
                break;
            case 5:
                ComposeUtilsKt.LinkText(content, composer, updatedFlags);
                break;
            // Index 6 and any other unmatched value arrive here and call
            // AppUiHelpers.showTextBadge.
            default:
                AppUiHelpers.showTextBadge(content, composer, updatedFlags);
                break;
        }
        return U8.C_2.a;
    }
}
