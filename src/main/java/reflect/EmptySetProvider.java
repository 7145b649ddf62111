/*
 * Shared Function0 whose invoke returns Kotlin's single EmptySet instance each time, giving
 * callers an empty read-only set without a new allocation.
 */
package reflect;

import kotlin.collections.EmptySet;

import kotlin.jvm.functions.Function0;

import java.util.Set;

public final class EmptySetProvider implements Function0 {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();

    @Override // functions.Function0
    public final Object invoke() {
        Set defaults = TypeSets.DEFAULT;
        return EmptySet.INSTANCE;
    }
}
