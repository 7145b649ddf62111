/*
 * Builds a UserPreferencesStore over a Preferences DataStore file in the test context and checks
 * the timeline layout. While unset, observeTimelineLayout gives null and TaggedFlow(…, 29) gives
 * "Full". After an edit with PutEnumNamePref(store, TimelineLayout.Minimal, null), both read
 * "Minimal".
 */
package app.prefs

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.test.core.app.ApplicationProvider
import app.callbacks.Serializer
import app.datetime.ContextHolder
import app.datetime.TimeFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import planner.task.TimelineLayout

/** The settings store on a real DataStore file: the timeline layout that the timeline reads. */
@RunWith(RobolectricTestRunner::class)
class UserPreferencesStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * With SupervisorJob, one failed child does not cancel the store's other coroutines; IO suits
     * the file work.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private val dataStore = PreferenceDataStoreFactory.create(scope = scope) {
        context.preferencesDataStoreFile("user_preferences")
    }
    private val store = UserPreferencesStore(
        dataStore,
        TimeFormatter(null, ContextHolder(context)),
        Serializer(context.getSharedPreferences("preferences", Context.MODE_PRIVATE)),
    )

    /**
     * Cancels the DataStore's scope so its coroutines stop with each test.
     */
    @After
    fun close() = scope.cancel()

    /**
     * TaggedFlow and PutEnumNamePref are cast to the flow and edit-lambda types the calls need.
     */
    @Suppress("UNCHECKED_CAST")
    private fun layoutWithDefault() = runBlocking { (TaggedFlow(dataStore.data, store, 29) as Flow<String>).first() }

    @Test
    fun timelineLayoutIsWrittenByNameAndReadBack() = runBlocking {
        assertNull(store.observeTimelineLayout().first())
        // The stored value is still absent, so this "Full" comes from the flow's default, not from
        // the file.
        assertEquals("Full", layoutWithDefault())

        @Suppress("UNCHECKED_CAST")
        dataStore.edit(PutEnumNamePref(store, TimelineLayout.Minimal, null) as suspend (MutablePreferences) -> Unit)

        // Read back as the name string, so TimelineLayout.Minimal is stored by its enum name.
        assertEquals("Minimal", store.observeTimelineLayout().first())
        assertEquals("Minimal", layoutWithDefault())
    }
}
