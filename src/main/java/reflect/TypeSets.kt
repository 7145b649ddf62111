package reflect

/**
 * The set `EmptySetProvider` reads (its only use in the tree) before it hands back the empty set;
 * no file holds it and the read value goes unused, so it is the empty set too.
 */
object TypeSets {
    @JvmField
    val DEFAULT: Set<Any?> = emptySet()
}
