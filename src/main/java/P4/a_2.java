package P4;

/** Forwarder of the R8 static class P4.a_2 (kotlin.ResultKt; only the members the tree calls). */
public final class a_2 {
    private a_2() {
    }

    /** ResultKt.throwOnFailure: rethrows the failure a continuation was resumed with. */
    public static void M(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The same for a resumed value that Kotlin hands as its `Result` (app.paywall.CollectFlowSuspend). */
    public static void M(kotlin.Result result) {
        results.ResultChecks.throwOnFailure(result);
    }

    /** The list that app.help.ui.ItemsLambda's other kind restarts (body in no file): app.ui4.AppUiHelpers.showTaskListScreen. */
    public static void h(java.util.List items, androidx.compose.runtime.Composer composer, int changed) {
        app.ui4.AppUiHelpers.showTaskListScreen(items, composer, changed);
    }

    /** Glance's Box (P4.GlanceBoxKt.d): the timeline widget's overlay (app.ui6.HomeWidgetContent). */
    public static void d(androidx.glance.GlanceModifier modifier, androidx.glance.layout.Alignment contentAlignment,
            kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        GlanceBoxKt.d(modifier, contentAlignment, content, composer, changed, defaults);
    }

    /** The notifications page's sheet for a new all-day alert, which app.premium.ComposeLambda mode 1 restarts (body in no file): app.compose.util.ComposeUtilsKt.TimeAlertDialog. */
    public static void l(androidx.compose.runtime.MutableState state, java.util.ArrayList items, long textColor, long accentColor,
            kotlin.jvm.functions.Function1 onConfirm, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        app.compose.util.ComposeUtilsKt.TimeAlertDialog(state, items, textColor, accentColor, onConfirm, composer, changed, defaults);
    }

    /** The R8-specialised composable that app.compose.lambdas.SliderComposeWrapper kind 2 restarts (body in no file): {@link ColorPairBoxKt#colorPairBox}. */
    public static void b(androidx.compose.ui.Modifier modifier, D8.C_2 items, long firstColor, long secondColor, W5.B_2 first,
            W5.B_2 second, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed) {
        ColorPairBoxKt.colorPairBox(modifier, items, firstColor, secondColor, first, second, onClick, composer, changed);
    }
}
