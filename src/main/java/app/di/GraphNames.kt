package app.di

/*
 * The view-model half of the graph (SwitchingProvider, AppComponent3) names AppComponent2's
 * providers by what they hand out; these are those names for AppComponent2's own fields.
 */

val AppComponent2.syncManagerProvider: s7.c_2<*> get() = syncManager

val AppComponent2.authManagerProvider: s7.c_2<*> get() = remoteClient

val AppComponent2.symbolsStoreProvider: s7.c_2<*> get() = resourceLoaderProvider

val AppComponent2.sharedPreferencesProvider: s7.c_2<*> get() = preferencesProvider

val AppComponent2.contextHolderProvider: s7.c_2<*> get() = timeSourceProvider

val AppComponent2.feedbackApiClientProvider: s7.c_2<*> get() = plannerService

val AppComponent2.serverConfigProvider: s7.c_2<*> get() = configCatClient

/** Provider 23, the selected-day store. */
val AppComponent2.clockSourceProvider: s7.c_2<*> get() = dateProvider

/** Provider 13, the account screen's navigation events. */
val AppComponent2.networkMonitorProvider: s7.c_2<*> get() = defaultHandler

/** Provider 20, the pending AI task holder. */
val AppComponent2.stateHolderProvider: s7.c_2<*> get() = dataProvider

/** Provider 21, the timeline's navigation events. */
val AppComponent2.analyticsProvider: s7.c_2<*> get() = featureProvider

/** Provider 22, the RevenueCat subscription state. */
val AppComponent2.subscriptionManagerProvider: s7.c_2<*> get() = storageProvider

fun AppComponent2.createHints(): io.sentry.hints.i_2 = createDateProvider()

/** The application context (Hilt's ApplicationContextModule field). */
val P4.b_2.context: android.content.Context get() = a
