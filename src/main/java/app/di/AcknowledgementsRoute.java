/*
 * Singleton navigation route with the id acknowledgements; toString returns Acknowledgements.
 */
package app.di;

import app.representation.Route;

public final class AcknowledgementsRoute extends Route {
  public static final AcknowledgementsRoute INSTANCE = new AcknowledgementsRoute("acknowledgements");

  public AcknowledgementsRoute(String id) {
    super(id);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Equality depends only on the type, so every instance matches INSTANCE and shares its
    // constant hash code.
    if (!(other instanceof AcknowledgementsRoute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -947920661;
  }

  @Override
  public String toString() {
    return "Acknowledgements";
  }
}
