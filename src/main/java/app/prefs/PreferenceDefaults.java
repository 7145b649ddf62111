/*
 * Static defaults for preference settings, built once when the class loads: reminder minute
 * choices, a default preset string with its matching filter list, and two string constants.
 */
package app.prefs;

import app.theme.ThemeColor;
import kotlin.collections.CollectionsKt;
import java.util.List;
import planner.task.AlertPoint;
import planner.task.AlertType;
import planner.task.End;
import planner.task.Offset;
import planner.task.Start;

public abstract class PreferenceDefaults {
   public static final List reminderMinutes = CollectionsKt.listOf((Object[])(new Integer[]{1, 15, 30, 45, 60, 90}));
   public static final List reminderMinuteOptions;
   public static final String defaultPresetValue;
   public static final List defaultFilters;
   public static final String dayValue = "day";
   public static final String followSystemValue = "FOLLOW_SYSTEM";

   static {
      reminderMinuteOptions = CollectionsKt.listOf((Object[])(new Integer[]{1, 15, 30, 45, 60, 90}));
      AlertType startType = AlertType.Start;
      // The three slash-separated parts of this string line up, in order, with the Start, End and
      // Offset(15) entries of defaultFilters below.
      defaultPresetValue = "start/end/15";
      defaultFilters = CollectionsKt.listOf((Object[])(new AlertPoint[]{Start.INSTANCE, End.INSTANCE, new Offset(15)}));
      // Read only to make sure ThemeColor is initialized.
      Object idGenerator = ThemeColor.Day;
   }
}
