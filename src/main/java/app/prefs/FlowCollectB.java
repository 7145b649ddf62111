/*
 * Resume frame for a suspended MappingCollector.emit call; the collector is fixed at construction,
 * and invokeSuspend re-enters its emit with this frame.
 */
package app.prefs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.work.coroutines.MappingCollector;

public final class FlowCollectB extends ContinuationImpl {
   public Object result;
   public int label;
   public final MappingCollector collector;

   public FlowCollectB(MappingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The value is kept on the frame because emit is given only null and this object.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
