package stores

/** Invented name of the symbols store (BaseApplication). */
typealias SymbolsStore = app.symbols.SymbolsStore
