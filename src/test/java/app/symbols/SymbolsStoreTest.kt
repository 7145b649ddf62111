package app.symbols

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.strings.StringResources
import io.sentry.hints.i
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The symbols store as the DI graph builds it, over the app's catalog asset: the words that name
 * symbols, filtered by a search word as the symbol search does (keys containing the word), give
 * fewer symbols than the whole catalog, and only those the word names.
 */
@RunWith(RobolectricTestRunner::class)
class SymbolsStoreTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val store = SymbolsStore(context, StringResources(context), i(), Dispatchers.IO, Dispatchers.Default)

    @Test
    fun searchingByAWordNarrowsTheSymbols() = runBlocking {
        val words = store.getSymbols()
        val all = words.values.flatten().distinct()
        val found = words.filterKeys { it.contains("run") }.values.flatten().distinct()

        assertTrue(all.size > found.size)
        assertEquals(listOf("figure.run"), found.map { it.id })
        // a deprecated id still finds its symbol
        assertEquals("figure.run", store.findSymbol("run")?.id)
    }
}
