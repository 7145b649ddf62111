package app.media2

import app.flow2.Token
import kotlinx.serialization.PolymorphicSerializer

/**
 * Lazy initializers selected by kind: 24 builds the serializer of [Token].
 */
class ValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        24 -> PolymorphicSerializer(Token::class)
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
