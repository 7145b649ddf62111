package contracts

/**
 * Invented name of Dagger's MapBuilder as the activity component (app.di.ReflectionKeepRules)
 * builds its key set: [map] in insertion order, sized for [expectedSize] entries.
 */
open class MapBuilder(expectedSize: Int) {
    @JvmField
    val map: LinkedHashMap<Any?, Any?> = LinkedHashMap(expectedSize)
}
