/*
 * Continuation for a PreferenceFlowMapper2.emit call; on resume it saves the result, flags label
 * with the sign bit and calls emit with this frame.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectQ extends ContinuationImpl {
   public Object result;
   public int label;
   public final PreferenceFlowMapper2 collector;

   public FlowCollectQ(PreferenceFlowMapper2 collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The result is stored on the frame, since emit receives only null and this object.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
