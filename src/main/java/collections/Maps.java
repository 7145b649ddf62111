package collections;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Invented name of Kotlin's MapsKt, as app/ui/content/EventActionRunnable.java calls it: {@code mapOf(pair)}. */
public final class Maps {
    private Maps() {
    }

    public static Map mapOf(Pair pair) {
        return MapsKt.mapOf(pair);
    }
}
