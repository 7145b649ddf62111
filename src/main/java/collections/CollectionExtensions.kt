package collections

import kotlin.random.Random

/** Invented name of kotlin's CollectionsKt, as app.ai.suggestions.StepIndicator calls it: [random] is `Collection.random(random)`. */
object CollectionExtensions {
    @JvmStatic
    fun <T> random(values: Collection<T>, random: Random): T = values.random(random)
}
