package app.paywall;

/**
 * Wraps ContentLambda instances 0 to 2 in l0.c_2 with fixed integer keys.
 */
public abstract class ContentLambdas {
    public static final l0.c_2 Primary = new l0.c_2(-1765680835, ContentLambda.Lambda0, false);
    public static final l0.c_2 Secondary = new l0.c_2(-438105114, ContentLambda.Lambda1, false);
    public static final l0.c_2 Tertiary = new l0.c_2(1606929632, ContentLambda.Lambda2, false);
}
