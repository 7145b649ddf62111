package app.ui.content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.theme.TaskColor;
import java.util.List;
import kotlin.jvm.functions.Function1;
import planner.task.RecurringType;

/**
 * The editor rows that ContentLambda calls with the composer by hand on Kotlin holders
 * ({@code s0_2.q}, {@code UiComponents.weekdayPicker}) and its energy row: Kotlin cannot pass the
 * composer to a composable, Java can. Bodies in {@link EditorRows}.
 */
public final class EditorRowCalls {
    private EditorRowCalls() {
    }

    public static void recurringTypeRow(Modifier modifier, RecurringType type, long color, long labelColor, boolean enabled,
                                        Function1 onSelect, Composer composer, int changed) {
        EditorRows.RecurringTypeRow(modifier, type, color, labelColor, enabled, onSelect, composer, changed);
    }

    public static void weekdayPicker(Modifier modifier, boolean darkTheme, TaskColor color, List days, Function1 onChange,
                                     Composer composer, int changed) {
        EditorRows.WeekdayPickerRow(modifier, darkTheme, color, days, onChange, composer, changed);
    }

    public static void energyRow(EditorTaskViewEntity task, boolean darkTheme, EditorViewModel viewModel, Composer composer, int changed) {
        EditorRows.EnergyRow(task, darkTheme, viewModel, composer, changed);
    }
}
