/*
 * Converts values coming from an upstream flow into typed preference values and passes them to a
 * downstream collector. The integer kind is fixed at construction and picks one branch of emit.
 * Each branch casts the incoming value, either to DataStore Preferences to read one key of the
 * store or to a raw String or Set. It then converts the value and calls collector.emit exactly
 * once. Absent keys are replaced by per-branch fallbacks, so most branches never emit null.
 */
package app.prefs

import android.content.SharedPreferences
import androidx.datastore.preferences.core.Preferences
import galsalia.DailyEnergyLevel
import kotlinx.coroutines.flow.FlowCollector
import planner.task.End
import planner.task.FixedWeekStart
import planner.task.Offset
import planner.task.RecordMetadata
import planner.task.Start
import planner.task.SystemWeekStart
import planner.task.WeekStart
import planner.task.WeekdayEnum

// Maps each incoming value to a typed preference value; kind selects the preference and conversion.
class PreferenceFlowMapper2(
    val collector: FlowCollector<Any?>,
    val store: UserPreferencesStore,
    val kind: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Each call forwards one value and suspends until collector.emit returns. If the value has the
     * wrong type for the selected kind, the cast throws before anything is emitted.
     */
    override suspend fun emit(value: Any?) {
        // Kinds 0 to 28 have their own branches; every other number, negative ones included, falls
        // to the final else.
        when (kind) {
            0 -> {
                val prefs = value as Preferences
                // Emits the stored string as is, or null when the key is absent; kinds 4, 12 and
                // 17 behave the same for their keys.
                collector.emit(prefs[store.aiTermsAcceptedDate])
            }
            1 -> {
                // Null, empty or whitespace-only input yields null without calling the formatter.
                // Other text goes to parseDateTime, and nothing here catches a failure from it.
                // Kinds 5 and 13 repeat this logic.
                val str = value as String?
                val parsed = if (str.isNullOrBlank()) null else store.timeFormatter.parseDateTime(str)
                collector.emit(parsed)
            }
            2 -> {
                val prefs = value as Preferences
                val str = prefs[store.allDayAlerts]
                // With no stored value the fixed fallback "9" is emitted, so this branch never
                // emits null.
                collector.emit(str ?: "9")
            }
            3 -> {
                val prefs = value as Preferences
                val str = prefs[store.analyticsId]
                // When the DataStore key is absent, the id is read from the "user_id" entry of the
                // SharedPreferences held by store.clock. The cast throws if that object is not
                // SharedPreferences, and null is emitted when neither source has a value.
                val prefValue = str ?: (store.clock.sharedPreferences as SharedPreferences).getString("user_id", null)
                collector.emit(prefValue)
            }
            4 -> {
                val prefs = value as Preferences
                collector.emit(prefs[store.cloudTermsAcceptedDate])
            }
            5 -> {
                val str = value as String?
                val parsed = if (str.isNullOrBlank()) null else store.timeFormatter.parseDateTime(str)
                collector.emit(parsed)
            }
            6 -> {
                val prefs = value as Preferences
                val str = prefs[store.dailyEnergyLevels]
                // A missing key becomes a one-element set holding "20,null,null", in the same
                // comma-separated form that kind 7 parses.
                val set = if (str == null) {
                    setOf("20,null,null")
                } else {
                    str
                }
                collector.emit(set)
            }
            7 -> {
                val raw = value as Set<String>
                val list = ArrayList<DailyEnergyLevel>(raw.size)
                for (entry in raw) {
                    val formatter = store.timeFormatter
                    val parts = entry.split(",")
                    // Entries that do not split into exactly three fields become
                    // DailyEnergyLevel(20, null, null); for example "5,null" gives two parts and
                    // falls back.
                    val parsed = if (parts.size != 3) {
                        DailyEnergyLevel(20, null, null)
                    } else {
                        // A non-integer level or a date rejected by parseLocalDate also falls
                        // back, so one bad entry never stops the rest. For example, "x,null,null"
                        // gives the default while "30,null,null" gives DailyEnergyLevel(30, null,
                        // null).
                        try {
                            val level = parts[0].toInt()
                            val startDate = if (parts[1] == "null") null else formatter.parseLocalDate(parts[1])
                            val endDate = if (parts[2] == "null") null else formatter.parseLocalDate(parts[2])
                            DailyEnergyLevel(level, startDate, endDate)
                        } catch (e: Exception) {
                            DailyEnergyLevel(20, null, null)
                        }
                    }
                    list.add(parsed)
                }
                collector.emit(list.toSet())
            }
            8 -> {
                val prefs = value as Preferences
                val str = prefs[store.darkThemeConfig]
                collector.emit(str ?: "FOLLOW_SYSTEM")
            }
            9 -> {
                val prefs = value as Preferences
                val str = prefs[store.defaultAlerts]
                collector.emit(str ?: PreferenceDefaults.defaultPresetValue)
            }
            10 -> {
                // Here the value must be a non-null String; a null input makes this cast throw.
                val firstDayOfWeek = value as String
                val parsedList = if (firstDayOfWeek.isNotEmpty()) {
                    val parts = firstDayOfWeek.split("/")
                    val filtered = parts.filter { it.isNotBlank() }
                    // For "-2/15//-1/x" the blank token is filtered out first. Then "-2" gives
                    // Start, "15" gives Offset(15) and "-1" gives End, while "x" fails toInt and
                    // is dropped by mapNotNull, leaving [Start, Offset(15), End].
                    val mapped = filtered.mapNotNull { token ->
                        // "-2" stands for the start point, "-1" for the end point
                        val normalized = when (token) {
                            "-1" -> "end"
                            "-2" -> "start"
                            else -> token
                        }
                        // Literal "start" and "end" tokens also reach these cases, so they parse
                        // the same as their numeric forms.
                        when (normalized) {
                            "end" -> End
                            "start" -> Start
                            else -> try {
                                Offset(normalized.toInt())
                            } catch (e: Exception) {
                                null
                            }
                        }
                    }
                    mapped
                } else {
                    emptyList()
                }
                collector.emit(parsedList)
            }
            11 -> {
                val prefs = value as Preferences
                val str = prefs[store.displayedSurveys]
                collector.emit(str ?: emptySet<String>())
            }
            12 -> {
                val prefs = value as Preferences
                collector.emit(prefs[store.donationTermsAcceptedDate])
            }
            13 -> {
                val str = value as String?
                val parsed = if (str.isNullOrBlank()) null else store.timeFormatter.parseDateTime(str)
                collector.emit(parsed)
            }
            14 -> {
                val prefs = value as Preferences
                val str = prefs[store.durationPresets]
                collector.emit(str ?: "1/15/30/45/60/90")
            }
            15 -> {
                val prefs = value as Preferences
                val flag = prefs[store.enableAnalytics]
                // An unset analytics flag is emitted as true, whereas the boolean branches for
                // kinds 16 and 20 fall back to false.
                collector.emit(flag ?: true)
            }
            16 -> {
                val prefs = value as Preferences
                val str = prefs[store.galsaLia]
                collector.emit(str ?: false)
            }
            17 -> {
                val prefs = value as Preferences
                collector.emit(prefs[store.firstDayOfWeek])
            }
            18 -> {
                // A weekday name equal to a WeekdayEnum entry name is tried first. Otherwise the
                // text is read as a one-based number, so "3" selects the entry with ordinal 2.
                // Null, "0", negative or non-numeric text, or a number past the last entry, leaves
                // the SystemWeekStart default.
                val weekday = value as String?
                val match = WeekdayEnum.entries.firstOrNull { it.name == weekday }
                var parsed: WeekStart = SystemWeekStart
                if (match != null) {
                    val number = match.ordinal + 1
                    if (number != 0) {
                        val found = WeekdayEnum.entries.firstOrNull { it.ordinal + 1 == number }
                        if (found != null) {
                            parsed = FixedWeekStart(found)
                        }
                    }
                } else {
                    val number = weekday?.toIntOrNull()
                    if (number != null && number != 0) {
                        val found = WeekdayEnum.entries.firstOrNull { it.ordinal + 1 == number }
                        if (found != null) {
                            parsed = FixedWeekStart(found)
                        }
                    }
                }
                collector.emit(parsed)
            }
            19 -> {
                val prefs = value as Preferences
                val str = prefs[store.font]
                // An unset font is emitted as the empty string, as are unset values in kinds 23
                // and 24.
                collector.emit(str ?: "")
            }
            20 -> {
                val prefs = value as Preferences
                val flag = prefs[store.hideOnboarding]
                collector.emit(flag ?: false)
            }
            21 -> {
                val prefs = value as Preferences
                val str = prefs[store.notificationSound]
                collector.emit(str ?: "default")
            }
            22 -> {
                val prefs = value as Preferences
                val number = prefs[store.notificationsJobLastUpdate]
                // A missing timestamp is emitted as 0L; kind 28 applies the same fallback to
                // settingsFetchTimestamp.
                collector.emit(number ?: 0L)
            }
            23 -> {
                val prefs = value as Preferences
                val str = prefs[store.proProvider]
                collector.emit(str ?: "")
            }
            24 -> {
                val prefs = value as Preferences
                val str = prefs[store.recentColors]
                collector.emit(str ?: "")
            }
            25 -> {
                val prefs = value as Preferences
                // Kinds 25 to 27 emit an empty set rather than null when their key is absent.
                collector.emit(prefs[store.recentSounds] ?: emptySet<String>())
            }
            26 -> {
                val prefs = value as Preferences
                val set = prefs[store.recentSymbols]
                collector.emit(set ?: emptySet<String>())
            }
            // Kinds 27 and 28 are delegated to the two helpers at the end of the class.
            27 -> emitStringSet(value)
            28 -> emitLong(value)
            else -> {
                val prefs = value as Preferences
                val str = prefs[store.settingsMetadata]
                // Absent metadata is parsed from the text "{}", so RecordMetadata.parse always
                // receives a string; any error it raises on stored text is not caught here.
                collector.emit(RecordMetadata.parse(str ?: "{}"))
            }
        }
    }

    /**
     * Reads settingsFetchTimestamp for kind 28, emitting 0L when unset.
     */
    private suspend fun emitLong(value: Any?) {
        val prefs = value as Preferences
        collector.emit(prefs[store.settingsFetchTimestamp] ?: 0L)
    }

    /**
     * Reads recentTimezones for kind 27, emitting an empty set when the key is absent.
     */
    private suspend fun emitStringSet(value: Any?) {
        val prefs = value as Preferences
        collector.emit(prefs[store.recentTimezones] ?: emptySet<String>())
    }
}
