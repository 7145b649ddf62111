package app.compose.lambdas;

/**
 * Looks up the entry at the given index and discards it, always returning null. An index outside
 * the entries can throw.
 */
public final class ListIndexAction implements j9.k_2 {
    public final int kind;
    public final b9.a_2 entries;

    public ListIndexAction(b9.a_2 entries, int i) {
        this.kind = i;
        this.entries = entries;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((b9.b_2) this.entries).get(((Number) obj).intValue());
                return null;
            default:
                ((b9.b_2) this.entries).get(((Number) obj).intValue());
                return null;
        }
    }
}
