package J8

/** An interface the DI graph (AppComponent2) implements: the application's entry point AppStartupInitializer reads the widget repository through (createSyncRepository()). It holds no member. */
interface a_2
