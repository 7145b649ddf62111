package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import planner.task.TimelineLayout;
import kotlin.jvm.functions.Function1;

/**
 * The pieces ContentRenderer kinds 5 and 6 call with the composer by hand on Kotlin holders ({@code SectionHeaders.Header},
 * {@code SymbolUi.OptionPicker}, {@code s0_2.d}/{@code f}, also from ScheduleRowContent kind 1): Kotlin cannot pass the composer to a composable, Java can.
 * Bodies in {@link ContentRendererPieces}.
 */
public final class ContentRendererCalls {
    private ContentRendererCalls() {
    }

    public static void sectionHeader(Modifier modifier, String title, Composer composer, int changed) {
        ContentRendererPieces.SectionHeader(modifier, title, composer, changed);
    }

    public static void optionPicker(Modifier modifier, boolean enabled, Object option, Function1 onOptionChange, Composer composer, int changed) {
        ContentRendererPieces.OptionPicker(modifier, enabled, option, onOptionChange, composer, changed);
    }

    public static void sampleBlock(TimelineLayout appearance, String text, Integer labelRes, float minutes, Composer composer, int changed) {
        ContentRendererPieces.SampleBlock(appearance, text, labelRes, minutes, composer, changed);
    }

    public static void sampleTime(TimelineLayout appearance, String time, int iconRes, Composer composer, int changed) {
        ContentRendererPieces.SampleTime(appearance, time, iconRes, composer, changed);
    }
}
