/*
 * Contract for asking for a permission and then reading the current outcome.
 */
package app.permission;

public interface PermissionRequester {
    PermissionResult getResult();

    void request();
}
