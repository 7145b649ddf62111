package app.compose.lambdas;

import java.util.ArrayList;

import continuation.ContinuationImpl2;

import core.Unit;

import coroutines.Continuation;

import app.dispatch.CoroutineScope;

import functions.Function2;

import app.support.CoroutineSingletons;

import app.media.ResultKt;

import runtime.ScrollState;

import slider.SliderState;

/**
 * Coroutine body that derives a fraction from the slider value and the items, then stores it in
 * the scroll state; it finishes without suspending.
 */
public final class ProgressSuspendA extends ContinuationImpl2 implements Function2 {
   public final ArrayList items;
   public final ScrollState scrollState;
   public final SliderState context;

   public ProgressSuspendA(SliderState context, ArrayList items, ScrollState scrollState, Continuation completion) {
      super(2, completion);
      this.context = context;
      this.items = items;
      this.scrollState = scrollState;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a fresh instance that shares the captured state but has its own
      // completion.
      return new ProgressSuspendA(this.context, this.items, this.scrollState, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ProgressSuspendA lambda = (ProgressSuspendA) this.create((CoroutineScope) scope, (Continuation) completion);
      // The result of invokeSuspend is dropped, which is acceptable only because this body never
      // suspends.
      lambda.invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the resumed value carries a failure, before any state is touched.
      ResultKt.throwOnFailure(result);
      float fraction = io.sentry.config.a_2.D(this.context.value, this.items);
      this.scrollState.setFraction(fraction);
      return Unit.INSTANCE;
   }
}
