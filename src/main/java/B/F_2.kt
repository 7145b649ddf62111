package B

import android.content.SharedPreferences
import io.github.jan.supabase.serializer.KotlinXSerializer
import kotlinx.serialization.json.Json

/*
 * The R8-merged class B.F_2 as the DI graph constructs it (only the shapes the graph calls; its
 * kind 11, the application's component supplier, is app.di.hilt.Serializer).
 */

/** The preferences holder of UserPreferencesStore (app.callbacks.Serializer). */
fun F_2(sharedPreferences: SharedPreferences): app.callbacks.Serializer = app.callbacks.Serializer(sharedPreferences)

/** Kind 16: supabase-kt's KotlinXSerializer over [json]. */
fun F_2(json: Json, @Suppress("UNUSED_PARAMETER") kind: Int): KotlinXSerializer = KotlinXSerializer(json)
