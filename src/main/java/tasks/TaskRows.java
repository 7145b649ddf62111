package tasks;

import androidx.compose.runtime.Composer;

/** The composer-in-hand name under which app/ui/compose ComposeContentLambda kind 16 calls {@link TaskRowKt#TaskRow}. */
public final class TaskRows {
    private TaskRows() {
    }

    public static void TaskRow(String label, String date, long color, Composer composer, int changed) {
        TaskRowKt.TaskRow(label, date, color, composer, changed);
    }
}
