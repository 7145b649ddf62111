package p7

/** An interface the DI graph (AppComponent2) implements: Hilt's ActivityRetainedComponentBuilderEntryPoint (the graph makes the retained component by hand: HiltViewModelFactory builds AppComponent over it). It holds no member. */
interface c_2
