package app.di

/**
 * The application component's injector (Hilt's StructuredApplication_GeneratedInjector; its
 * inject method is inlined in BaseApplication.onCreate). Also called [AppComponentInjector].
 */
interface ApplicationComponent

/** Second invented name of [ApplicationComponent] (AppComponent2's supertype). */
typealias AppComponentInjector = ApplicationComponent
