/*
 * Orders Task objects through CompareUtils.compare: by orderIndex when by is 0, and by createdAt
 * for any other value. Arguments that are not Task objects fail the cast.
 */
package app.flow;

import java.util.Comparator;

import planner.task.Task;
import comparison.CompareUtils;

public final class DateComparator implements Comparator {

	public final int by;

	public DateComparator(int paramInt) {
		by = paramInt;
	}

	@Override
	public final int compare(Object A, Object B) {
		switch (by) {
			case 0:
				return CompareUtils.compare(((Task) A).orderIndex, ((Task) B).orderIndex);
			default:
				return CompareUtils.compare(((Task) A).createdAt, ((Task) B).createdAt);
		}
	}

}
