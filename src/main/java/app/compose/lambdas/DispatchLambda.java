package app.compose.lambdas;

import composable.ComposableLambda;

import core.Unit;

import format.MediaFormatter;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import graphics.ListCollectContinuation;

import layout.PaddingScope;

import app.media2.DropdownMenuKt;
import material.ItemState;
import material.MediaItemKt;
import material.MediaSession;
import material.MediaSource;
import material.MenuItemState;
import material.UpdateAction;

import app.media.ResultKt;

import options.OptionsState;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.MutableState;

import app.ai.suggestions.TierComposables;

import task.TaskItem;

import ui.Modifier;

/**
 * Recompose lambda shared by four composables; kind selects the target, and each constructor
 * stores its arguments into the untyped fields in its own order, which invoke must mirror exactly.
 */
public final class DispatchLambda implements Function2 {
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
    * Kind 0 is for dispatch: target and origin are MutableState, source is a TaskItem, and the
    * other fields are callbacks.
    */
   public DispatchLambda(MutableState target, boolean flag, TaskItem source, MutableState origin, Function0 callback, Function0 extra, Function0 handler, Function1 listener, Function0 options, int flags) {
      this.kind = 0;
      this.target = target;
      this.flag = flag;
      this.source = source;
      this.origin = origin;
      this.callback = callback;
      this.extra = extra;
      this.handler = handler;
      this.listener = listener;
      this.options = options;
      this.flags = flags;
   }

   /**
    * Kind 1 is for UpdateAction.apply: target is the Modifier, source is the continuation, and
    * extra, handler, options and listener hold the session, source, formatter and options state.
    */
   public DispatchLambda(Function0 callback, Modifier target, boolean flag, Function2 origin, ListCollectContinuation source, MediaSession extra, MediaSource handler, MediaFormatter options, OptionsState listener, int flags) {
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
   public DispatchLambda(ComposableLambda target, Function0 callback, Modifier origin, Function2 source, Function2 extra, boolean flag, MenuItemState handler, PaddingScope options, OptionsState listener, int flags) {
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
   public DispatchLambda(ComposableLambda target, boolean flag, Function0 callback, Modifier origin, Function2 source, Function2 extra, ListCollectContinuation handler, ItemState options, OptionsState listener, int flags) {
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
      case 0: {
         ((Integer) changed).intValue();
         // Forcing bit 1 marks the re-run call as changed; each case derives its flags the same
         // way.
         int updated = ComposeUtils.updateChangedFlags(this.flags | 1);
         ResultKt.dispatch((MutableState) this.target, this.flag, (TaskItem) this.source, (MutableState) this.origin, this.callback, (Function0) this.extra, (Function0) this.handler, (Function1) this.listener, (Function0) this.options, (Composer) composer, updated);
         return Unit.INSTANCE;
      }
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
