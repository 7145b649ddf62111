/*
 * Supplies a key function for items; the type function defaults to NoOpIntFunction, which returns
 * null for every index.
 */
package app.ui.compose2;

import kotlin.jvm.functions.Function1;

public interface ItemKeyTypeProvider {
    Function1 getKey();

    default Function1 getType() {
        return NoOpIntFunction.INSTANCE;
    }
}
