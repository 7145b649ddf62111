/*
 * One-argument function that reads a Number argument as an index into the stored enum entries and
 * returns null; both kind branches behave the same.
 */
package app.compose.lambdas;

public final class ListIndexAction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final kotlin.enums.EnumEntries entries;

    public ListIndexAction(kotlin.enums.EnumEntries entries, int i) {
        this.kind = i;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((kotlin.enums.EnumEntries) this.entries).get(((Number) obj).intValue());
                return null;
            default:
                ((kotlin.enums.EnumEntries) this.entries).get(((Number) obj).intValue());
                return null;
        }
    }
}
