/*
 * Holds one insertion-ordered map, created empty, whose iteration follows insertion order.
 */
package app.store;

import java.util.LinkedHashMap;

public final class MapHolder {
    public final LinkedHashMap entries;

    public MapHolder() {
        this.entries = new LinkedHashMap();
    }
}
