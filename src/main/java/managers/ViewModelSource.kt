package managers

/** Invented name of a Hilt entry point that the activity-retained component (AppComponent) implements; no member is called. */
interface ViewModelSource
