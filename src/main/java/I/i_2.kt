package I

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

/** The R8 lambda group I.i_2 as the DI graph builds it: kind 26 gives empty preferences for a corrupt file. */
fun i_2(@Suppress("UNUSED_PARAMETER") kind: Int): (CorruptionException) -> Preferences = { emptyPreferences() }
