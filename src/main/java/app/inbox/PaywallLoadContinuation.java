package app.inbox;

import app.notifications.flow.EventBus;

import app.support.CoroutineSingletons;

import coroutines.ContinuationImpl;

public final class PaywallLoadContinuation extends ContinuationImpl {
  public EventBus eventBus;
  public Object result;
  public int label;
  public final PaywallLoader loader;



  public PaywallLoadContinuation(PaywallLoader paywallLoader, ContinuationImpl continuation) {
    super(continuation);
    this.loader = paywallLoader;
  }

  /**
   * Resumes PaywallLoader.load; the sign bit on label marks re-entry so load reuses this state.
   */
  @Override public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // flag the call as a resumption
    this.label |= Integer.MIN_VALUE;
    // Whatever load returns is passed on: its final value, or the suspended marker.
    return this.loader.load(null, this);
  }
}
