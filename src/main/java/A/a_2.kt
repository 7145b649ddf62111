package A

/** R8 holder of foundation's outlined precondition failures; [a] throws IllegalArgumentException. */
object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
