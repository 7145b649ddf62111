/*
 * Holds one eagerly created Singletons instance and one Marker as static finals.
 */
package holders;

public final class Singletons {
    public static final Singletons instance = new Singletons();
    public static final Marker marker = new Marker();
}
