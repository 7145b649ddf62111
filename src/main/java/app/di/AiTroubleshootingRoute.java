/*
 * Singleton navigation route with the id ai_troubleshooting; toString returns AiTroubleshooting.
 */
package app.di;

import app.representation.Route;

public final class AiTroubleshootingRoute extends Route {
  public static final AiTroubleshootingRoute INSTANCE = new AiTroubleshootingRoute("ai_troubleshooting");

  public AiTroubleshootingRoute(String id) {
    super(id);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Any AiTroubleshootingRoute equals any other, even one built with a different id, and all
    // share one hash code.
    if (!(other instanceof AiTroubleshootingRoute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -908704736;
  }

  @Override
  public String toString() {
    return "AiTroubleshooting";
  }
}
