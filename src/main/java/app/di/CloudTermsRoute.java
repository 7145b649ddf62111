/*
 * Singleton navigation route with the id cloud_terms; toString returns CloudTerms.
 */
package app.di;

import app.representation.Route;

public final class CloudTermsRoute extends Route {
  public static final CloudTermsRoute INSTANCE = new CloudTermsRoute("cloud_terms");

  public CloudTermsRoute(String id) {
    super(id);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Equality checks only the type and not the id, so it agrees with the constant hashCode below.
    if (!(other instanceof CloudTermsRoute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 437832964;
  }

  @Override
  public String toString() {
    return "CloudTerms";
  }
}
