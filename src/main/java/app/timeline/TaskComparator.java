/*
 * Orders Task objects by order index when built with key 0, or by creation time for any other key,
 * using Kotlin's compareValues so that a null value sorts before any non-null one.
 */
package app.timeline;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import planner.task.Task;

public final class TaskComparator implements Comparator {
    public final int $sortKey;

    public TaskComparator(int i) {
        this.$sortKey = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.$sortKey) {
            case 0:
                return ComparisonsKt.compareValues(((Task) obj).getOrderIndex(), ((Task) obj2).getOrderIndex());
            default:
                return ComparisonsKt.compareValues(((Task) obj).getCreatedAt(), ((Task) obj2).getCreatedAt());
        }
    }
}
