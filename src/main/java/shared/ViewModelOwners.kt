package shared

/** The empty list the timeline widget's items start from until its flow emits (app.inbox.PaywallContentLambda's default variant). */
object ViewModelOwners {
    @JvmField
    val EMPTY: List<Any?> = emptyList()
}
