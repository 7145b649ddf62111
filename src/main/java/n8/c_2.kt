package n8

/** Stand-in for an unidentified R8 static class (see X7.b_2): the one member app.ui.SwitchLambda's kind 15 calls, doing nothing. */
object c_2 {
    fun a(@Suppress("UNUSED_PARAMETER") scope: X7.b_2, @Suppress("UNUSED_PARAMETER") value: Any?, @Suppress("UNUSED_PARAMETER") mask: Int) = Unit
}
