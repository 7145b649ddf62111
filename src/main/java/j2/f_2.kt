package j2

import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** Forwarders of the R8 class j2.f_2, DataStore's PreferenceDataStoreFactory (only the members the tree calls). */
object f_2 {
    /** PreferenceDataStoreFactory.create(corruptionHandler, scope, produceFile); [mask] is the defaults mask (the migrations stay default). */
    @JvmStatic
    fun a(
        corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
        scope: CoroutineScope,
        produceFile: () -> File,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): DataStore<Preferences> = PreferenceDataStoreFactory.create(corruptionHandler = corruptionHandler, scope = scope, produceFile = produceFile)
}
