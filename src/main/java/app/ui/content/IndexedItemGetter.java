/*
 * Index callback over a list: invoke takes a Number, reads items at that position and returns
 * null. Every $r8$classId branch, cases 0 to 10 and the default, runs the same three steps, so the
 * id changes nothing. The fetched element is discarded, and only the cast and List.get's own
 * checks have any effect.
 */
package app.ui.content;

import java.util.List;

public final class IndexedItemGetter implements kotlin.jvm.functions.Function1 {
    public final int $r8$classId;
    public final List items;

    public IndexedItemGetter(int i, List list) {
        this.$r8$classId = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument fails the cast with ClassCastException in every branch. An index
        // outside 0 to items.size()-1 makes List.get throw IndexOutOfBoundsException, e.g. index 3
        // on a three-element list.
        switch (this.$r8$classId) {
            case 0:
                // intValue truncates a fractional Number, so 2.7 reads index 2.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                this.items.get(intValue3);
                return null;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                this.items.get(intValue4);
                return null;
            case 4:
                int intValue5 = ((Number) obj).intValue();
                this.items.get(intValue5);
                return null;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                this.items.get(intValue6);
                return null;
            case 6:
                int intValue7 = ((Number) obj).intValue();
                this.items.get(intValue7);
                return null;
            case 7:
                int intValue8 = ((Number) obj).intValue();
                this.items.get(intValue8);
                return null;
            case 8:
                int intValue9 = ((Number) obj).intValue();
                this.items.get(intValue9);
                return null;
            case 9:
                int intValue10 = ((Number) obj).intValue();
                this.items.get(intValue10);
                return null;
            case 10:
                int intValue11 = ((Number) obj).intValue();
                this.items.get(intValue11);
                return null;
            default:
                int intValue12 = ((Number) obj).intValue();
                this.items.get(intValue12);
                return null;
        }
    }
}
