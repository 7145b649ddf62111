package fa

import androidx.datastore.core.CorruptionException
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import symbols.SymbolLookup

/*
 * The R8-merged class fa.b_2 as the DI graph constructs it (only the shapes the graph calls).
 */

/** DataStore's ReplaceFileCorruptionHandler(produceNewData). */
fun b_2(produceNewData: (CorruptionException) -> Preferences): ReplaceFileCorruptionHandler<Preferences> =
    ReplaceFileCorruptionHandler(produceNewData)

/** The task repository's symbol lookup over the symbols resolver. */
fun b_2(resolver: F8.c_2): SymbolLookup = SymbolLookup { id -> resolver.resolveSymbol(id) }

/**
 * ConfigCat's config cache as ServiceFactory case 24 hands the options ([i4.h.b], R8's
 * `fa.b_2(24, false)`; the SDK is not served): the stand-in client fetches and caches nothing, so
 * no cache is kept.
 */
@Suppress("UNUSED_PARAMETER")
fun b_2(kind: Int, flag: Boolean): Any? = null
