package providers

/** Invented name of Dagger's `dagger.internal.Provider` as the activity-retained component's Java uses it. */
interface Provider<T> : dagger.internal.Provider<T>
