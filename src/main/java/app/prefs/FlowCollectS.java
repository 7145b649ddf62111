package app.prefs;

import app.work.coroutines.MappingCollector;

public final class FlowCollectS extends a9.c_2 {
   public Object result;
   public int label;
   public final MappingCollector collector;

   public FlowCollectS(MappingCollector collector, Y8.c_2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Saves the resumed result; the top bit in label marks a resume so emit continues where it
      // stopped.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
