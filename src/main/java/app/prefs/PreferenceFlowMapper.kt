/*
 * Sits between an upstream flow and a downstream collector, and converts each value that reaches
 * emit before passing it on. mappingType is fixed when the object is built, so one instance always
 * converts the same way. Most kinds treat the value as a Preferences snapshot and read one key
 * from store, using a default when the key is absent. Kind 4 instead rewrites a colour-name
 * string.
 */
package app.prefs

import kotlinx.coroutines.flow.FlowCollector as j_2
import app.ids.IdGenerator
import androidx.datastore.preferences.core.Preferences as b_2

/**
 * Collector that turns each received value into the value selected by [mappingType]
 * (a stored preference with its default, or a mapped colour name for kind 4)
 * and emits it to [downstream].
 */
class PreferenceFlowMapper(
    val downstream: j_2<Any?>,
    val store: UserPreferencesStore,
    val mappingType: Int
) : j_2<Any?> {
    override suspend fun emit(value: Any?) {
        // Any mappingType outside 0 to 13, negatives included, falls to the else branch and reads
        // isReminderAlertEnabled.
        when (mappingType) {
            // The stored value is cast to Int? before the default applies, so an absent key yields
            // 0, while a value of another type makes the cast throw.
            0 -> downstream.emit(
                (value as b_2).get(store.shareAiDataPermission) as Int? ?: 0
            )

            // Kinds 1 and 2 have no default, so downstream receives null when the key is absent.
            1 -> downstream.emit((value as b_2).get(store.syncedInitialBuild))
            2 -> downstream.emit(
                (value as b_2).get(
                    store.syncedInstallationDate
                )
            )

            3 -> downstream.emit(
                (value as b_2).get(store.themeColor) as String? ?: "day"
            )

            4 -> {
                // Kind 4 expects a String, not a Preferences snapshot. Example: "AccentNight"
                // emits "night", "Other" emits "day", and an unlisted name such as "Custom" passes
                // through unchanged.
                val colorName = value as String
                downstream.emit(
                    when (colorName) {
                        "AccentNature" -> "nature"
                        "AccentDay" -> "day"
                        "Other" -> "day"
                        "AccentNight" -> "night"
                        "TextPrimary" -> "classic"
                        else -> colorName
                    }
                )
            }

            // With no stored palette, the default ids are converted into a set.
            5 -> downstream.emit(
                (value as b_2).get(store.themePalette) as Set<*>? ?: IdGenerator.defaultIds().toSet()
            )

            6 -> downstream.emit(
                ((value as b_2).get(store.timelineLayout) as String?) ?: "Full"
            )

            // Example: with no wake-up time stored, 9.0f is emitted.
            7 -> downstream.emit(
                ((value as b_2).get(store.wakeUpTime) as Float?) ?: 9.0f
            )

            8 -> downstream.emit(
                (value as b_2).get(store.isIconAnalyticsEnabled) as Boolean? ?: false
            )

            // The boolean kinds differ only in key and default: icon analytics and calendar alerts
            // default to false, and the others default to true.
            9 -> downstream.emit(
                (value as b_2).get(store.isSurveyPermissionEnabled) as Boolean? ?: true
            )

            10 -> downstream.emit(
                (value as b_2).get(store.isCalendarAlertEnabled) as Boolean? ?: false
            )

            11 -> downstream.emit(
                (value as b_2).get(store.isPopupPermissionEnabled) as Boolean? ?: true
            )

            12 -> downstream.emit(
                (value as b_2).get(store.isSoundEffectEnabled) as Boolean? ?: true
            )

            13 -> downstream.emit(
                (value as b_2).get(store.isHapticsEnabled) as Boolean? ?: true
            )

            else -> downstream.emit(
                (value as b_2).get(store.isReminderAlertEnabled) as Boolean? ?: true
            )
        }
    }
}
