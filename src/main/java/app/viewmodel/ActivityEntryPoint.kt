package app.viewmodel

/** Invented name of Hilt's DefaultViewModelFactories.ActivityEntryPoint as the activity component (app.di.ReflectionKeepRules) implements it; no member is called. */
interface ActivityEntryPoint
