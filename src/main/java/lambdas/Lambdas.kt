package lambdas

import androidx.compose.runtime.Composer

/** Invented name of runtime's rememberComposableLambda, as app/support/AnswerDialog calls it: [ComposableLambdas.remember]. */
object Lambdas {
    fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda = ComposableLambdas.remember(key, block, composer)
}
