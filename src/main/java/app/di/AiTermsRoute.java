/*
 * Singleton navigation route with the id ai_terms.
 */
package app.di;

import app.representation.Route;

public final class AiTermsRoute extends Route {
  public static final AiTermsRoute INSTANCE = new AiTermsRoute("ai_terms");

  public AiTermsRoute(String id) {
    super(id);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Only the type decides equality and ids are never compared, which keeps equals consistent
    // with the constant hashCode.
    if (!(other instanceof AiTermsRoute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return 883227341;
  }

  @Override
  public String toString() {
    return "AiTerms";
  }
}
