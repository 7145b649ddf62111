/*
 * Singleton navigation route with the id scheduled_notifications; toString returns
 * ScheduledNotifications.
 */
package app.di;

import app.representation.Route;

public final class ScheduledNotificationsRoute extends Route {
  public static final ScheduledNotificationsRoute INSTANCE =
      new ScheduledNotificationsRoute("scheduled_notifications");

  public ScheduledNotificationsRoute(String id) {
    super(id);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Every ScheduledNotificationsRoute equals every other regardless of id, so the constant hash
    // code stays consistent with equals.
    if (!(other instanceof ScheduledNotificationsRoute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1983020307;
  }

  @Override
  public String toString() {
    return "ScheduledNotifications";
  }
}
