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
