package preconditions

/** Invented name of the stdlib's outlined `require` failure, as app.ui.content.SwitchingLambda's weights call it. */
object Preconditions {
    fun throwIllegalArgumentException(message: String): Nothing = throw IllegalArgumentException(message)
}
