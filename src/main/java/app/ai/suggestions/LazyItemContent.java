/*
 * Renders one row of a lazy list. invoke gets the item scope, row index, composer and change
 * flags, works out whether anything relevant changed, then draws the item at that index or skips
 * the group. kind 0 reads items as ExampleItem rows drawn with ExampleTasks.ExampleCard; any other
 * kind reads them as TimelineTaskViewEntity rows drawn with TaskItems.TaskItem. Both get the
 * shared enabled flag and onClick.
 */
package app.ai.suggestions;

import app.tasks.TaskItems;
import app.timeline.TimelineTaskViewEntity;
import java.util.List;

public final class LazyItemContent implements kotlin.jvm.functions.Function4 {
   public final int kind;
   public final List items;
   public final boolean enabled;
   public final kotlin.jvm.functions.Function1 onClick;

   public LazyItemContent(List items, boolean enabled, kotlin.jvm.functions.Function1 onClick, int kind) {
      this.kind = kind;
      this.items = items;
      this.enabled = enabled;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope)scopeArg;
      int index = ((Number)indexArg).intValue();
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      switch(this.kind) {
      case 0: {
         // Merge the item scope and index change bits into the incoming flags.
         int dirty;
         // Asks the composer about itemScope only when the mask-6 bits of the incoming flags are
         // clear; 4 records a change and 2 records none.
         if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         // Same for the index in the mask-48 bits: 32 means changed and 16 means unchanged.
         if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }

         // For example, an unchanged scope (2), an unchanged index (16) and incoming bit 128 with
         // bit 0 clear give dirty & 147 = 146, so shouldRun is false. A changed scope (4) gives
         // 144 and runs the body.
         boolean shouldRun = (dirty & 147) != 146;
         androidx.compose.runtime.Composer composerImpl = composer;
         if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
            // index must lie within items and the element must be an ExampleItem, or get or the
            // cast throws.
            ExampleItem item = (ExampleItem)this.items.get(index);
            composerImpl.startReplaceGroup(-1109630433);
            ExampleTasks.ExampleCard(null, item, this.enabled, this.onClick, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      default: {
         int dirty;
         if ((changed & 6) == 0) {
            dirty = (composer.changed(itemScope) ? 4 : 2) | changed;
         } else {
            dirty = changed;
         }

         if ((changed & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
         }

         boolean shouldRun = (dirty & 147) != 146;
         androidx.compose.runtime.Composer composerImpl = composer;
         if (composerImpl.shouldExecute(shouldRun, dirty & 1)) {
            TimelineTaskViewEntity task = (TimelineTaskViewEntity)this.items.get(index);
            composerImpl.startReplaceGroup(-844877048);
            TaskItems.TaskItem(this.enabled, task, this.onClick, composerImpl, 64);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.skipToGroupEnd();
         }

         return kotlin.Unit.INSTANCE;
      }
      }
   }
}
