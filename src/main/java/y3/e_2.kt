package y3

/** R8 class holding code it outlined from the app and its libraries. Only the called members stand here. */
object e_2 {
    /** Kotlin's `compareValues` of two ints (Intrinsics.compare). */
    @JvmStatic
    fun x(a: Int, b: Int): Int = a.compareTo(b)
}
