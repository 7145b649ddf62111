package app.flow3

import app.flowinternal.AbortFlowException
import kotlin.jvm.internal.Ref

// Stores the first value that matches the predicate in the ref and aborts
// the collection.
internal class PredicateCollector(
  private val predicate: suspend (Any?) -> Boolean,
  private val ref: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Non-matching values are skipped. If none match, the ref is never written.
    if (predicate(value)) {
      ref.element = value
      throw AbortFlowException(this)
    }
  }
}
