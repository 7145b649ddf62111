/*
 * Captures every argument of one AppUtils.HomeScaffold call so that the same call can be repeated
 * as a Function2 taking a Composer and an int. Invoking it passes the captured window info, home
 * state, expanded state, screen host, enabled flag, snackbar state, callbacks and content back to
 * HomeScaffold, together with the given composer and the two stored flag words.
 */
package app.timeline;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.adaptive.WindowAdaptiveInfo;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.support.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ScreenContentLambda implements Function2 {
    /**
     * Flag words from the captured call: $$changed has its lowest bit set on each replay, and both
     * words pass through d0.b_2.F before use.
     */
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ Function2 $content;
    public final /* synthetic */ boolean $enabled;
    public final /* synthetic */ MutableState $expandedState;
    public final /* synthetic */ HomeState $homeState;
    public final /* synthetic */ WindowAdaptiveInfo $modifier;
    public final /* synthetic */ Function4 $onChange;
    public final /* synthetic */ Function1 $onDismiss;
    public final /* synthetic */ Function1 $onLongPress;
    public final /* synthetic */ Function1 $onTap;
    public final /* synthetic */ Function1 $onToggle;
    public final /* synthetic */ SnackbarHostState $settingsState;
    public final /* synthetic */ ScreenHost $viewModel;

    /**
     * Values are forwarded positionally in invoke, so this parameter order has to line up with the
     * argument order of the HomeScaffold call there.
     */
    public ScreenContentLambda(WindowAdaptiveInfo modifier, HomeState homeState, MutableState mutableState, ScreenHost screenHost, boolean z, SnackbarHostState settingsState, Function4 function4, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function2 function2, int i, int i2) {
        this.$modifier = modifier;
        this.$homeState = homeState;
        this.$expandedState = mutableState;
        this.$viewModel = screenHost;
        this.$enabled = z;
        this.$settingsState = settingsState;
        this.$onChange = function4;
        this.$onTap = function1;
        this.$onLongPress = function12;
        this.$onToggle = function13;
        this.$onDismiss = function14;
        this.$content = function2;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed as an Integer and then ignored; a null there throws
        // NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AppUtils.HomeScaffold(this.$modifier, this.$homeState, this.$expandedState, this.$viewModel, this.$enabled, this.$settingsState, this.$onChange, this.$onTap, this.$onLongPress, this.$onToggle, this.$onDismiss, this.$content, composer, d0.b_2.F(this.$$changed | 1), d0.b_2.F(this.$$default));
        return Unit.INSTANCE;
    }
}
