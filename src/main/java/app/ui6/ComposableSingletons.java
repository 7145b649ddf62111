package app.ui6;

/**
 * Holds the two empty bodies wrapped once with fixed keys so recompositions reuse them instead of
 * allocating.
 */
public abstract class ComposableSingletons {
    public static final l0.c_2 lambda0Cache;
    public static final l0.c_2 lambda1Cache;

    static {
        lambda0Cache = new l0.c_2(-604336041, ContentLambda.Lambda0, false);
        lambda1Cache = new l0.c_2(-1862930583, ContentLambda.Lambda1, false);
    }
}
