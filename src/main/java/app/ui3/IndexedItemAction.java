/*
 * Wraps a list so an index can be applied to it as a function. Every kind only looks up the
 * element and then returns null.
 */
package app.ui3;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class IndexedItemAction implements Function1<Integer, Void> {
    public final int kind;
    public final ArrayList items;

    public IndexedItemAction(int kind, ArrayList arrayList) {
        this.kind = kind;
        this.items = arrayList;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Void invoke(Integer num) {
        switch (this.kind) {
            case 0:
                // The fetched element is discarded. An index outside 0 to size minus 1 throws
                // IndexOutOfBoundsException, and a null Integer throws NullPointerException on
                // unboxing.
                this.items.get(num.intValue());
                return null;
            case 1:
                this.items.get(num.intValue());
                return null;
            default:
                this.items.get(num.intValue());
                return null;
        }
    }
}
