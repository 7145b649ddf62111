// app.compose.lambdas.DispatchLambda's kinds 1 to 3, moved as they stand out of DispatchLambda.java (which holds the app's
// kind 0, the restart of app.media.ResultKt.dispatch, and is built), with the imports they use. Left out of the build:
// library copies (restarts of library composables under R8 names: UpdateAction.apply, DropdownMenuKt.MenuContent,
// MediaItemKt.MediaItem, over ListCollectContinuation, MediaSession, MediaSource, MediaFormatter, OptionsState,
// MenuItemState, ItemState, PaddingScope).
package app.compose.lambdas;

import composable.ComposableLambda;
import format.MediaFormatter;
import graphics.ListCollectContinuation;
import layout.PaddingScope;
import app.media2.DropdownMenuKt;
import material.ItemState;
import material.MediaItemKt;
import material.MediaSession;
import material.MediaSource;
import material.MenuItemState;
import material.UpdateAction;
import options.OptionsState;
import app.ai.suggestions.TierComposables;
import ui.Modifier;
import core.Unit;
import functions.Function0;
import functions.Function2;
import runtime.ComposeUtils;
import runtime.Composer;

final class DispatchLambdaLibraryKinds implements Function2 {
   public final int kind;
   public final Object target;
   public final boolean flag;
   public final Object source;
   public final Object origin;
   public final Function0 callback;
   public final Object extra;
   public final Object handler;
   public final Object listener;
   public final Object options;
   public final int flags;

   /**
    * Kind 1 is for UpdateAction.apply: target is the Modifier, source is the continuation, and
    * extra, handler, options and listener hold the session, source, formatter and options state.
    */
   public DispatchLambdaLibraryKinds(Function0 callback, Modifier target, boolean flag, Function2 origin, ListCollectContinuation source, MediaSession extra, MediaSource handler, MediaFormatter options, OptionsState listener, int flags) {
      this.kind = 1;
      // Ensures TierComposables is initialized.
      ComposableLambda content = TierComposables.content;
      this.callback = callback;
      this.target = target;
      this.flag = flag;
      this.origin = origin;
      this.source = source;
      this.extra = extra;
      this.handler = handler;
      this.options = options;
      this.listener = listener;
      this.flags = flags;
   }

   /**
    * Kind 2 is for MenuContent: target is the content lambda, origin is the Modifier, and options
    * holds the PaddingScope.
    */
   public DispatchLambdaLibraryKinds(ComposableLambda target, Function0 callback, Modifier origin, Function2 source, Function2 extra, boolean flag, MenuItemState handler, PaddingScope options, OptionsState listener, int flags) {
      this.kind = 2;
      this.target = target;
      this.callback = callback;
      this.origin = origin;
      this.source = source;
      this.extra = extra;
      this.flag = flag;
      this.handler = handler;
      this.options = options;
      this.listener = listener;
      this.flags = flags;
   }

   /**
    * Kind 3 is for MediaItem: handler holds the continuation and options holds the ItemState; any
    * kind above 2 takes this path in invoke.
    */
   public DispatchLambdaLibraryKinds(ComposableLambda target, boolean flag, Function0 callback, Modifier origin, Function2 source, Function2 extra, ListCollectContinuation handler, ItemState options, OptionsState listener, int flags) {
      this.kind = 3;
      this.target = target;
      this.flag = flag;
      this.callback = callback;
      this.origin = origin;
      this.source = source;
      this.extra = extra;
      this.handler = handler;
      this.options = options;
      this.listener = listener;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      case 1: {
         ((Integer) changed).intValue();
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         // Reads TierComposables again before the call, in the same way the constructor does.
         ComposableLambda content = TierComposables.content;
         UpdateAction.apply(this.callback, (Modifier) this.target, this.flag, (Function2) this.origin, (ListCollectContinuation) this.source, (MediaSession) this.extra, (MediaSource) this.handler, (MediaFormatter) this.options, (OptionsState) this.listener, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
      case 2: {
         ((Integer) changed).intValue();
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         DropdownMenuKt.MenuContent((ComposableLambda) this.target, this.callback, (Modifier) this.origin, (Function2) this.source, (Function2) this.extra, this.flag, (MenuItemState) this.handler, (PaddingScope) this.options, (OptionsState) this.listener, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
      default: {
         ((Integer) changed).intValue();
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         MediaItemKt.MediaItem((ComposableLambda) this.target, this.flag, this.callback, (Modifier) this.origin, (Function2) this.source, (Function2) this.extra, (ListCollectContinuation) this.handler, (ItemState) this.options, (OptionsState) this.listener, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
      }
   }
}
