package H6

/** An interface the DI graph (AppComponent2) implements: an application entry point with no caller in the tree. It holds no member. */
interface a_2
