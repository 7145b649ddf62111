package J8

/** The entry point interface [a_2] under the name the inbox widget looks it up by (app.inbox.AppStartupInitializer). */
typealias AppEntryPoint = a_2
