package app.sync

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class SettingsPreferences(@JvmField val sharedPreferences: SharedPreferences) {
   @JvmField val lazyValue = Json {
      ignoreUnknownKeys = true
   }

   suspend fun load(): LinkedHashMap<String, Any?> = withContext(Dispatchers.IO) {
      LinkedHashMap<String, Any?>(sharedPreferences.all)
   }

   suspend fun save(map: LinkedHashMap<String, Any?>) {
      withContext(Dispatchers.IO) {
         sharedPreferences.edit().apply {
            // Each value is saved as its string form, so a stored Int comes back as a String on
            // the next load; a null value removes the key.
            map.forEach { (key, value) -> putString(key, value?.toString()) }
         }.apply()
      }
   }
}
