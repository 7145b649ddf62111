package I6

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/**
 * The R8 lambda group I6.n_2 as the DI graph builds it: kind 2 gives the preferences DataStore's
 * file. The original file name is not in the tree; "user_preferences" is this build's.
 */
fun n_2(context: Context, @Suppress("UNUSED_PARAMETER") kind: Int): () -> File =
    { context.preferencesDataStoreFile("user_preferences") }
