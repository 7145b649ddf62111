package app.prefs;

public final class FlowCollectD extends a9.c_2 {
   public Object result;
   public int label;
   public final PreferenceFlowMapper collector;

   public FlowCollectD(PreferenceFlowMapper collector, Y8.c_2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Saves the resumed result and flags label so the collector's emit resumes instead of
      // restarting.
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
