package G8

/** R8 name of the symbols store (DI graph, ServiceFactory case 3). */
typealias SymbolsStore = app.symbols.SymbolsStore
