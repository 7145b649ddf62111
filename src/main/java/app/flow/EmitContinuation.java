/*
 * Carries the suspended state of SwitchingFlowCollector.emit, with slots for two collections, an
 * iterator and a FlowCollector beside the fixed owner2.
 */
package app.flow;

import flows.FlowCollector;
import coroutines.Continuation;

import continuations.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class EmitContinuation extends ContinuationImpl {

	public SwitchingFlowCollector owner;

	public Collection collection;

	public Collection collection2;

	public Iterator iterator;

	public FlowCollector flowCollector;

	public int label;

	public Object result;

	public final SwitchingFlowCollector owner2;

	public EmitContinuation(SwitchingFlowCollector paramMainFlowCollector, Continuation paramContinuation) {
		super(paramContinuation);
		owner2 = paramMainFlowCollector;
	}

	@Override
	public final Object invokeSuspend(Object paramObject) {
		// Sets the sign bit of label and records the resumed value, then re-enters emit on owner2
		// with a null value and this continuation.
		label |= Integer.MIN_VALUE;
		result = paramObject;
		return owner2.emit(null, this);
	}

}
