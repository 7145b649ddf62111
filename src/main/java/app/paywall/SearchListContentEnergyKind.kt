package app.paywall

import V.b5_2

import android.content.Context

import footer.FooterContent

import cards.OverviewCard

import overview.OverviewState

import records.EntryListContent

import androidx.compose.runtime.MutableState as e0_2

// Modes 0 and 1 of SearchListContent, moved here as they stood with the class and the
// constructors they are built by: mode 0 the energy monitor page's list (the tree's GalsaLiaScreen
// shows it), mode 1 an overview list (link sections around an overview card and an entry list;
// nothing builds it, its four names written from its calls). Mode 2, a copy of Material 3's
// date-input change handler, stays in SearchListContent.kt, out of the build as a library copy.

/**
 * Each constructor fixes the mode, and the untyped fields hold different kinds of value per mode;
 * invoke casts them back, so a field must only be read in the branch of the constructor that set
 * it.
 */
class SearchListContent : (Any?) -> Any? {
    val mode: Int
    val model: Any?
    val onChange: (Any?) -> Any?
    val holder: Any?
    val input: Any?
    val scope: Any?
    val presenter: Any?
    val output: Any?

    constructor(
        model: EnergyState,
        onChange: (Any?) -> Any?,
        holder: Context,
        input: String,
        scope: Ea.C_2,
        presenter: b5_2,
        output: (Any?, Any?) -> Any?,
    ) {
        // Mode 0 builds the energy list, mode 1 the overview list and mode 2 the date-field change
        // handler.
        mode = 0
        this.model = model
        this.onChange = onChange
        this.holder = holder
        this.input = input
        this.scope = scope
        this.presenter = presenter
        this.output = output
    }

    constructor(
        holder: Context,
        input: String,
        scope: Ea.C_2,
        presenter: b5_2,
        model: OverviewState,
        output: e0_2<Any?>,
        onChange: (Any?) -> Any?,
    ) {
        mode = 1
        this.holder = holder
        this.input = input
        this.scope = scope
        this.presenter = presenter
        this.model = model
        this.output = output
        this.onChange = onChange
    }

    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val listScope = o as B.y_2
                val state = model as EnergyState
                val context = holder as Context
                val query = input as String
                val coroutineScope = scope as Ea.C_2
                val sheet = presenter as b5_2
                val header = LazyItemContent(state, onChange, context, query, coroutineScope, sheet, 0)
                // The items are added in call order, header first, then visibility section, then
                // footer; each l0.c_2 gets its own fixed key.
                B.LazyListScopes.c(listScope, l0.c_2(-175183232, header, true))
                val visibility = AnimatedVisibilityContent(state, output as (Any?, Any?) -> Any?, 1)
                B.LazyListScopes.c(listScope, l0.c_2(-1622545367, visibility, true))
                val footer = FooterContent(state, context, query, coroutineScope, sheet)
                B.LazyListScopes.c(listScope, l0.c_2(1635411528, footer, true))
                return Unit
            }
            1 -> {
                val listScope = o as B.y_2
                val context = holder as Context
                val query = input as String
                val coroutineScope = scope as Ea.C_2
                val sheet = presenter as b5_2
                // Two SearchSection items, modes 1 and 2, frame the overview card and the entry
                // list.
                val top = SearchSection(context, query, coroutineScope, sheet, 1)
                B.LazyListScopes.c(listScope, l0.c_2(175103497, top, true))
                val overview = model as OverviewState
                val card = OverviewCard(overview, 0)
                B.LazyListScopes.c(listScope, l0.c_2(-399675918, card, true))
                val entries = EntryListContent(output as e0_2<Any?>, overview, onChange, 6)
                B.LazyListScopes.c(listScope, l0.c_2(-641373231, entries, true))
                val bottom = SearchSection(context, query, coroutineScope, sheet, 2)
                B.LazyListScopes.c(listScope, l0.c_2(-883070544, bottom, true))
                return Unit
            }
        }
        return Unit
    }
}
