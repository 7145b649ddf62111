/*
 * Builds, once at class load, an int table sized to the number of EditScope constants, which a
 * switch on EditScope indexes by ordinal to find its case label.
 */
package app.ai.suggestions;

import planner.task.EditScope;

public abstract class SwitchMapHolder {
  public static final int[] $SwitchMap$planner$task$EditScope;

  // Maps each EditScope ordinal to its switch case label.
  static {
    int[] map = new int[EditScope.values().length];
    // Each entry sits in its own try, so a NoSuchFieldError leaves that slot at 0, which matches
    // no label because the labels start at 1.
    try {
      EditScope scope = EditScope.OnlyThis;
      map[0] = 1;
    } catch (NoSuchFieldError ignored) {}
    try {
      EditScope scope = EditScope.OnlyThis;
      map[1] = 2;
    } catch (NoSuchFieldError ignored) {}
    try {
      EditScope scope = EditScope.OnlyThis;
      map[2] = 3;
    } catch (NoSuchFieldError ignored) {}
    $SwitchMap$planner$task$EditScope = map;
  }
}
