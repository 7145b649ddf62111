package E

/** R8's lambda of the pager state's saver: the restored page count (the saved list's third entry). */
class b_2(@Suppress("UNUSED_PARAMETER") kind: Int, private val saved: List<*>) : () -> Int {
    override fun invoke(): Int = saved[2] as Int
}
