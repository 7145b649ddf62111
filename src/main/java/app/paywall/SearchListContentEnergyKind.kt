package app.paywall

import V.b5_2

import android.content.Context

import footer.FooterContent

// Mode 0 of SearchListContent (the energy monitor page's list, which the tree's GalsaLiaScreen
// shows), moved here as it stood with the class and the constructor it is built by; mode 1 (an
// overview list) and mode 2 (a copy of Material 3's date-input change handler) stay in
// SearchListContent.kt, out of the build.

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
        }
        return Unit
    }
}
