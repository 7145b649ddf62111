/*
 * Singleton route for the home screen whose id carries four query placeholders: homeAction,
 * taskId, taskDay and token.
 */
package app.di;

import app.representation.Route;
import home.HomeAction;

public final class HomeRoute extends Route {
  public static final HomeRoute INSTANCE;

  static {
    // Loads the home action enum before the route is built.
    HomeAction.values();
    INSTANCE =
        new HomeRoute(
            "home?action={homeAction}&taskId={taskId}&taskDay={taskDay}&token={token}");
  }

  public HomeRoute(String id) {
    super(id);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Equality ignores the id, so any two HomeRoute objects match, in line with the constant
    // hashCode.
    if (!(other instanceof HomeRoute)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return -1504601327;
  }

  @Override
  public String toString() {
    return "Home";
  }
}
