package app.ui3

import ai.planner.data.permissionOptionFlow
import app.jobs.UiHelpers
import app.prefs.UserPreferencesStore
import app.theme.TaskColor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import prefs.PermissionOption

// The names the tree's prompt job (AiPromptLoader.kt) reads, joined to the build's: it reads the
// view model's preferences under other names than the store gives them.

/** The planner's colour by its stored name: the UI helpers' colour parser. */
typealias AiTaskTheme = UiHelpers

fun UiHelpers.fromString(value: String): TaskColor = colorFromString(value)

/** The stored theme colour's name. */
fun UserPreferencesStore.loadTheme(): Flow<String> = observeThemeColor()

/** The energy monitor's switch, which the conversation keeps as its isEnergyLevelEnabled. */
fun UserPreferencesStore.loadPrompt(): Flow<Boolean> = observeGalsaLia()

/** The schedule question's stored answer. */
fun UserPreferencesStore.loadShareFunctionPermission(): Flow<PermissionOption> = permissionOptionFlow()

/** The signed-in user's id (none: null), which the store does not keep: the view model's sign-in holds it. */
context(viewModel: AiPlannerViewModel)
fun UserPreferencesStore.loadUserId(): Flow<String?> =
    flow { emit(viewModel.scheduleRepository.authManager.getUserId().getOrNull()) }
