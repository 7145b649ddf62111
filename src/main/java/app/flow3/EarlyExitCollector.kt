package app.flow3

import app.flowinternal.AbortFlowException
import kotlin.jvm.internal.Ref

// Stores the emitted value in the ref and aborts the collection.
internal class EarlyExitCollector(
  private val ref: Ref.ObjectRef<Any?>,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    ref.element = value
    // Throwing here stops the flow after the first value.
    throw AbortFlowException(this)
  }
}
