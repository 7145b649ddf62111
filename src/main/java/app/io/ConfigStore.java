/*
 * Read-side interface for a string-keyed store holding several values per name, with entry
 * iteration and read-only and frozen queries.
 */
package app.io;

import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.Set;

public interface ConfigStore {
    List getValues(String str);

    String getFirstValue(String str);

    boolean isEmpty();

    Set names();

    boolean isReadOnly();

    Set keys();

    void forEachEntry(Function2 function2);

    boolean isFrozen();
}
