/*
 * Stateless result for a granted permission, used through its single shared INSTANCE.
 */
package app.permission;

public final class Granted implements PermissionResult {
    public static final Granted INSTANCE = new Granted();
}
