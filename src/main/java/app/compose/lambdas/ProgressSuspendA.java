/*
 * A coroutine body that computes a float from the captured RecurringTypeItem's value and the item
 * list through io.sentry.config.a_2.D, then writes it into the captured MutableFloatState. The
 * body has no suspension point, so each run finishes inside a single invokeSuspend call.
 */
package app.compose.lambdas;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.media.ResultKt;

import androidx.compose.runtime.MutableFloatState;

import app.ui.recurring.RecurringTypeItem;

public final class ProgressSuspendA extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ArrayList items;
   public final MutableFloatState scrollState;
   public final RecurringTypeItem context;

   public ProgressSuspendA(RecurringTypeItem context, ArrayList items, MutableFloatState scrollState, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.items = items;
      this.scrollState = scrollState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Ignores value and copies the three captured references into a new instance bound to the
      // given completion, so each launch gets its own continuation but shares the same list and
      // state objects.
      return new ProgressSuspendA(this.context, this.items, this.scrollState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a new instance through create and runs its body at once; whatever invokeSuspend
      // returns is discarded and Unit is returned.
      ProgressSuspendA lambda = (ProgressSuspendA) this.create((CoroutineScope) scope, (Continuation) completion);
      lambda.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The incoming result passes through ResultKt.throwOnFailure before anything is computed or
      // written to scrollState.
      ResultKt.throwOnFailure(result);
      float fraction = io.sentry.config.a_2.D(this.context.value, this.items);
      this.scrollState.setFloatValue(fraction);
      return Unit.INSTANCE;
   }
}
