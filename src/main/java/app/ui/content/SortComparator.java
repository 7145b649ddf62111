/*
 * Comparator whose mode, fixed at construction, picks what is compared: mode 0 compares
 * DurationMinutes by minutes, 1 compares Task objects themselves, 2 compares TaskAlertViewEntity
 * offsets and any other mode their times.
 */
package app.ui.content;

import app.compose.lambdas.TaskAlertViewEntity;
import app.ui2.DurationMinutes;
import comparison.Comparisons;
import java.util.Comparator;
import planner.task.Task;

public final class SortComparator implements Comparator {
    public final int mode;

    public SortComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both arguments must be of the type the mode expects, since each case casts them without
        // a check; mixing types throws ClassCastException.
        switch (this.mode) {
            case 0: {
                return Comparisons.compareValues(((DurationMinutes) first).minutes, ((DurationMinutes) second).minutes);
            }
            case 1: {
                return Comparisons.compareValues((Task) first, (Task) second);
            }
            case 2: {
                return Comparisons.compareValues(((TaskAlertViewEntity) first).getOffset(), ((TaskAlertViewEntity) second).getOffset());
            }
            default: {
                return Comparisons.compareValues(((TaskAlertViewEntity) first).getTime(), ((TaskAlertViewEntity) second).getTime());
            }
        }
    }
}
