package app.permission;

/**
 * The state of a runtime permission (written from its implementations): {@link Granted}, or
 * {@link Denied} with whether a rationale should be shown first.
 */
public interface PermissionResult {
}
