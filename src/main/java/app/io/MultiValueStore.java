/*
 * Mutable multi-value store that can append many values under one name.
 */
package app.io;

import java.util.List;
import java.util.Set;

public interface MultiValueStore {
    void appendAll(String str, Iterable iterable);

    Set names();

    List getValues(String str);

    Set keys();
}
