/*
 * A static initializer builds a weak-keyed set from a WeakHashMap when the class loads.
 */
package app.connection;

import java.util.Collections;
import java.util.WeakHashMap;

public abstract class WeakSets {

    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

}
