/*
 * Singleton navigation route with the id account_troubleshooting.
 */
package app.di;

import app.representation.Route;

public final class AccountTroubleshootingRoute extends Route {
  public static final AccountTroubleshootingRoute INSTANCE =
      new AccountTroubleshootingRoute("account_troubleshooting");

  public AccountTroubleshootingRoute(String id) {
    super(id);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Any two instances are equal whatever id they were built with, which matches the fixed hash
    // code and the constant toString name.
    if (!(other instanceof AccountTroubleshootingRoute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -880009697;
  }

  @Override
  public String toString() {
    return "AccountTroubleshooting";
  }
}
