/*
 * Restartable composable function that redraws one of two screens with the stored view model and
 * dismiss callback: mode 0 calls PrivacyPolicyScreen, any other mode calls ScreenHost.
 */
package terms;

import app.terms.TermsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import io.sentry.config.ComposeScreensKt;

import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

import screens.ScreenHostKt;

public final class DelegatingLambda implements Function2 {
    public final int mode;
    public final TermsViewModel content;
    public final Function0 onDismiss;
    public final int flags;

    /**
     * The int arguments arrive as flags then mode, so they are stored in the reverse of the field
     * order.
     */
    public DelegatingLambda(TermsViewModel termsViewModel, Function0 function0, int i, int i2) {
        this.mode = i2;
        this.content = termsViewModel;
        this.onDismiss = function0;
        this.flags = i;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming changed int is read and ignored; the stored flags with bit 0 forced
                // on go through updateChangedFlags, so flags 4 is passed as 5 before updating.
                int updateChangedFlags = ComposeUtils.updateChangedFlags(this.flags | 1);
                ComposeScreensKt.PrivacyPolicyScreen(this.content, this.onDismiss, composer, updateChangedFlags);
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags2 = ComposeUtils.updateChangedFlags(this.flags | 1);
                ScreenHostKt.ScreenHost(this.content, this.onDismiss, composer2, updateChangedFlags2);
                return unit;
        }
    }
}
