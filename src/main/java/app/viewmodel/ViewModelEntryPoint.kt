package app.viewmodel

/** Invented name of a Hilt entry point the activity component (app.di.ReflectionKeepRules) implements; no member is called. */
interface ViewModelEntryPoint
