/*
 * Orders two z9.e_2 values by e_2.g(value).a.a of each, compared through
 * UiHelpersKt.compareNullable.
 */
package app.reflect;

import java.util.Comparator;

import app.report.UiHelpersKt;
import ea.e_2;

public final class DescriptorNameComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return UiHelpersKt.compareNullable(e_2.g((z9.e_2) obj).a.a, e_2.g((z9.e_2) obj2).a.a);
    }
}
