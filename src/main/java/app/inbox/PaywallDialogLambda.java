/*
 * Re-invokes AppUiHelpers.showTaskWidgetItem with the entity, the two flags and the click handler
 * captured at construction, on whatever composer is passed in later.
 */
package app.inbox;

import app.ui4.AppUiHelpers;
import app.flow.InboxTaskViewEntity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PaywallDialogLambda implements Function2 {
  public final InboxTaskViewEntity entity;
  public final boolean enabled;
  public final boolean highlighted;
  public final Function1 onClick;
  public final int changedFlags;



  public PaywallDialogLambda(InboxTaskViewEntity inboxTaskViewEntity, boolean z, boolean z2, Function1 function1, int i) {
    this.entity = inboxTaskViewEntity;
    this.enabled = z;
    this.highlighted = z2;
    this.onClick = function1;
    this.changedFlags = i;
  }

  @Override public final Object invoke(Object obj, Object obj2) {
    ((Integer) obj2).intValue();
    // OR-ing in 1 sets the low bit before updateChangedFlags normalises the flags; for example,
    // stored flags 6 become 7. The boxed Integer argument is unboxed only for its cast and is
    // otherwise ignored.
    int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
    AppUiHelpers.showTaskWidgetItem(this.entity, this.enabled, this.highlighted, this.onClick, (Composer) obj, changed);
    return Unit.INSTANCE;
  }
}
