package l9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * R8 name of Compose UI's PainterResources.android.kt; {@code D} is painterResource(id). R8 merged
 * Navigation's NamedNavArgument.kt in: {@code C} is navArgument(name, builder), the builder an R8
 * lambda that takes the NavArgumentBuilder as its one argument.
 */
public final class a_2 {
    private a_2() {
    }

    public static Painter D(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    public static androidx.navigation.NamedNavArgument C(String name, kotlin.jvm.functions.Function1<Object, Object> builder) {
        return androidx.navigation.NamedNavArgumentKt.navArgument(name, argument -> {
            builder.invoke(argument);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The app's function R8 merged in here (no file holds its body; written from its caller, the
     * length slider's app.compose.lambdas.TickOffsetUpdater): the slider value of the tick of
     * {@code minutes}, which is its place among {@code ticks} (DurationSliderTick), the nearest one's
     * for a length between ticks.
     */
    public static float r(int minutes, java.util.ArrayList ticks) {
        int nearest = 0;
        for (int i = 0; i < ticks.size(); i++) {
            int distance = Math.abs(((app.compose.lambdas.DurationSliderTick) ticks.get(i)).durationInMinutes - minutes);
            if (distance < Math.abs(((app.compose.lambdas.DurationSliderTick) ticks.get(nearest)).durationInMinutes - minutes)) {
                nearest = i;
            }
        }
        return nearest;
    }

    /**
     * The editor's length slider under its R8 name, as its restart lambda (app.compose.lambdas.SliderComposeWrapper
     * kind 0) calls it: the tick the slider stands on is {@code selected}. No file holds its body: the written
     * app.ui.duration.DurationPicker, handed that tick's minutes.
     */
    public static void e(androidx.compose.ui.Modifier modifier, java.util.ArrayList ticks, app.compose.lambdas.DurationSliderTick selected, long accent, long surface, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 onTick, androidx.compose.runtime.Composer composer, int changed) {
        app.ui.duration.DurationPickerKt.DurationPickerInComposer(modifier, ticks, selected.durationInMinutes, accent, surface, onSelect, onTick, composer, changed);
    }

    /** {@code h}: a one-callback composable (app.paywall.DispatchComposable kind 1), written: no file holds its body. */
    public static void h(kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        app.paywall.CallbackComposableNames.callbackButtonH(onClick, composer, changed);
    }

    /** {@code a}: a one-callback composable (app.paywall.DispatchComposable kind 4), written: no file holds its body. */
    public static void a(kotlin.jvm.functions.Function0 onClick, Composer composer, int changed) {
        app.paywall.CallbackComposableNames.callbackButtonA(onClick, composer, changed);
    }

    /**
     * The widget piece app.compose.lambdas.SliderContentWrapper kind 9 restarts: no file holds its body; the written
     * l9.WidgetSection.section.
     */
    public static void l(widget.WidgetTimeline timeline, String title, String subtitle, boolean dark, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        WidgetSection.section(timeline, title, subtitle, dark, content, composer, changed);
    }
}
