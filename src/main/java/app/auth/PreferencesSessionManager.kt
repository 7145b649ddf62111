package app.auth

import android.content.Context
import io.github.jan.supabase.auth.SessionManager
import io.github.jan.supabase.auth.user.UserSession
import kotlinx.serialization.json.Json

/**
 * Keeps the Supabase session in the app's own SharedPreferences, where supabase-kt's Android
 * artifacts keep it, so that it goes with the app's data (the JVM artifacts' default store is
 * java.util.prefs under the user's home). The client builder u7.c_2 hands it to the Auth plugin.
 */
class PreferencesSessionManager(context: Context) : SessionManager {
    private val preferences = context.getSharedPreferences("supabase_auth", Context.MODE_PRIVATE)
    private val json = Json { encodeDefaults = true; ignoreUnknownKeys = true }

    override suspend fun saveSession(session: UserSession) {
        preferences.edit().putString(KEY, json.encodeToString(UserSession.serializer(), session)).apply()
    }

    override suspend fun loadSession(): UserSession? =
        preferences.getString(KEY, null)?.let { json.decodeFromString(UserSession.serializer(), it) }

    override suspend fun deleteSession() {
        preferences.edit().remove(KEY).apply()
    }

    private companion object {
        const val KEY = "session"
    }
}
