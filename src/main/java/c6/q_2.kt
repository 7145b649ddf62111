package c6

/** An interface the DI graph (AppComponent2) implements: TaskNotificationReceiver_GeneratedInjector: the receiver's injection is inlined where it runs. It holds no member. */
interface q_2
