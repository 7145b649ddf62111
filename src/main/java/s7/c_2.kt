package s7

/** R8 name of Dagger's `dagger.internal.Provider` (the DI graph's provider fields). */
typealias c_2<T> = dagger.internal.Provider<T>
