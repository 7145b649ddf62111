/*
 * Final class with no members of its own, inheriting only the Defaults constant.
 */
package holders;

public final class Marker implements Defaults {
}
