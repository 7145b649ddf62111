/*
 * Singleton navigation route with the id analytics; toString returns Analytics.
 */
package app.di;

import app.representation.Route;

public final class AnalyticsRoute extends Route {
  public static final AnalyticsRoute INSTANCE = new AnalyticsRoute("analytics");

  public AnalyticsRoute(String id) {
    super(id);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Ids are not compared, so every AnalyticsRoute instance equals INSTANCE and has the same
    // fixed hash code.
    if (!(other instanceof AnalyticsRoute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 1656751252;
  }

  @Override
  public String toString() {
    return "Analytics";
  }
}
