package app.home

import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.withContext
import premium.sync.EntitlementSyncer
import sync.SyncStatus

/**
 * The home view model's review prompt source (its 7th argument, typed `W7.c_2` in the tree, which
 * is postgrest's request builder in this build; SwitchingProvider case 10 builds it as
 * `EventBus(AppComponent3.provideIoDispatcher(), sharedPreferences, ExceptionsStore(prefs))`).
 * The app's own class is not in the tree; its one caller, HomeViewModel.setSyncing(false) after a
 * return from the editor, shows only that [Y] answers what to ask of the user.
 *
 * The rule here is written for this build, as no file tells the app's: each return from the
 * editor is counted in the SharedPreferences, and at the [SAVES_BEFORE_PROMPT]th one Play's
 * in-app review is asked for, once; every other call answers NONE.
 */
class ReviewPromptSource(
    val dispatcherSource: c7.b_2,
    val preferences: SharedPreferences,
    val analytics: EntitlementSyncer,
) {
    suspend fun Y(): SyncStatus = withContext(dispatcherSource.defaultDispatcher) {
        if (preferences.getBoolean(KEY_ASKED, false)) return@withContext SyncStatus.NONE
        val saves = preferences.getInt(KEY_SAVES, 0) + 1
        val ask = saves >= SAVES_BEFORE_PROMPT
        preferences.edit {
            putInt(KEY_SAVES, saves)
            if (ask) putBoolean(KEY_ASKED, true)
        }
        if (ask) SyncStatus.IN_APP_REVIEW else SyncStatus.NONE
    }

    companion object {
        const val SAVES_BEFORE_PROMPT = 5
        private const val KEY_SAVES = "review_prompt_saves"
        private const val KEY_ASKED = "review_prompt_asked"
    }
}
