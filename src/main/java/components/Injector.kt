package components

/** Invented name of Hilt's GeneratedComponent marker as the activity components implement it. */
interface Injector : dagger.hilt.internal.GeneratedComponent
