/*
 * Continuation used by a PreferenceFlowMapper.emit call; resuming records the result, sets label's
 * sign bit and runs emit again with this frame.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectF extends ContinuationImpl {
   public Object result;
   public int label;
   public final PreferenceFlowMapper collector;

   public FlowCollectF(PreferenceFlowMapper collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // The return value of emit, including any suspension marker, is passed through unchanged.
      return this.collector.emit((Object)null, this);
   }
}
