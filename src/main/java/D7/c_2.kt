package D7

/** R8 name of Dagger's MapBuilder (HiltViewModelFactory kind 0): [a] is its map, the same as [contracts.MapBuilder.map]. */
class c_2(expectedSize: Int) : contracts.MapBuilder(expectedSize) {
    @JvmField
    val a: LinkedHashMap<Any?, Any?> = map
}
