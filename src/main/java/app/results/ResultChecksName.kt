package app.results

/** Invented name of Kotlin's `ResultKt` under which app.plugins.PluginSuspendLambda calls `throwOnFailure`. */
typealias ResultChecks = results.ResultChecks
